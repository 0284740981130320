package app.imagecrop

import android.graphics.Bitmap
import com.test.hftq.utils.NativeUtils
import kotlinx.coroutines.CoroutineScope

/** Runs the native doc filter on [bitmap] in place (DocFilter waits for it). */
class ApplyDocFilterJob(private val bitmap: Bitmap) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        NativeUtils.INSTANCE.applyDocFilter(bitmap)
}
