package app.style2

import A0.H_2
import A0.g_2
import U0.n_2
import android.widget.FrameLayout
import app.files.FilesFragment
import androidx.fragment.app.Fragment
import t0.f_2
import java.util.Collections

/**
 * Which slot holds what depends on the constructor used; callers cast the slots back to the type
 * they expect.
 */
class UiStateHolder {

    var frame: Any? = null

    var owner: Any? = null

    var delegate: Any? = null

    /**
     * Kind 3 fills both frame and delegate with immutable empty lists; every other kind leaves
     * delegate null and puts an H_2 in frame.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                delegate = Collections.emptyList<Any>()
                frame = Collections.emptyList<Any>()
            }
            else -> frame = H_2(this, 26)
        }
    }

    constructor(owner: FilesFragment, delegate: Fragment, frame: FrameLayout) {
        this.owner = owner
        this.delegate = delegate
        this.frame = frame
    }

    constructor()

    /**
     * Forwards to the parent found by [g_2.k] when [delegate] is attached; 0 when there is none.
     */
    suspend fun resolveSize(originOffset: Long, effectiveLength: Long): n_2 {
        // delegate must be null or an f_2 here; any other value, such as the list set for kind 3,
        // makes this cast throw.
        val node = delegate as f_2?
        val task = if (node != null && node.o) g_2.k(node) as f_2? else null
        val value = if (task == null) 0L else task.k(originOffset, effectiveLength).a
        return n_2(value)
    }

    /**
     * Forwards to the parent found by [g_2.k] when [delegate] is attached; 0 when there is none.
     */
    suspend fun resolveCount(fileSize: Long): n_2 {
        val node = delegate as f_2?
        val task = if (node != null && node.o) g_2.k(node) as f_2? else null
        val value = if (task == null) 0L else task.R(fileSize).a
        return n_2(value)
    }
}
