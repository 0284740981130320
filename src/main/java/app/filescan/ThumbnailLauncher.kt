package app.filescan

import app.ui.base.BaseActivity
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailLauncher(private val activity: BaseActivity) {
    /**
     * 缩略图启动
     */
    suspend fun launch() {
        val application = RBApplication.instance ?: return
        // Runs on IO because the loader blocks on each thumbnail.
        withContext(Dispatchers.IO) {
            ThumbnailLoader(activity, application).load()
        }
    }
}
