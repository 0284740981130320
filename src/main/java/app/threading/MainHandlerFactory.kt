/*
 * Creates Handlers whose messages are asynchronous, meaning they are not held back by sync
 * barriers. At object initialization it wraps such a handler for the main looper as a coroutine
 * dispatcher. createHandler chooses between the public factory and a hidden constructor depending
 * on the API level.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    const val DEFAULT_FLAGS = 0

    // 主线程 Handler 创建失败时为 null
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        val h = createHandler(Looper.getMainLooper())
        h.asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * 创建异步消息 Handler。
     * API 28+ 使用公开的 createAsync()，否则走反射回退，找不到构造器时返回普通 Handler。
     */
    @Suppress("NewApi")
    fun createHandler(looper: Looper): Handler {
        // From API 28 the static createAsync is invoked through reflection, with null as the
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val ctor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (_: NoSuchMethodException) {
            return Handler(looper)
        }
        // The arguments are the looper, no callback, and true, which marks every message posted
        // through this handler as asynchronous.
        return ctor.newInstance(looper, null, true)
    }
}
