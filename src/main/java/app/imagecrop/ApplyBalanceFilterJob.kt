package app.imagecrop

import android.graphics.Bitmap
import com.test.hftq.utils.NativeUtils
import kotlinx.coroutines.CoroutineScope

/** Runs the native balance filter on [bitmap] in place (BalanceFilter waits for it). */
class ApplyBalanceFilterJob(private val bitmap: Bitmap) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        NativeUtils.INSTANCE.applyBalanceFilter(bitmap)
}
