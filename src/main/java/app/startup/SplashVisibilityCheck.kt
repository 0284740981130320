package app.startup

import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine: runs [EnableInterstitialJob] on the main dispatcher unless the activity is finishing or destroyed.
 */
class SplashVisibilityCheck(private val activity: SplashActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        // UI work is skipped on an activity being torn down; visible is passed unchanged on the
        // main thread.
        if (!activity.isFinishing && !activity.isDestroyed) {
            withContext(Dispatchers.Main, EnableInterstitialJob(visible, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
}
