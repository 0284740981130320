package app.filescan

import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.test.hftq.application.RBApplication
import java.util.concurrent.ExecutionException

class ThumbnailLoader(
    private val activity: BaseActivity,
    private val application: RBApplication
) {
    /**
     * 缩略图加载
     */
    suspend fun load() {
        for (file in FileScanner.pendingFiles) {
            // Once the activity is finishing, every remaining file is skipped, not just this one.
            if (activity.isDestroyed || activity.isFinishing) continue
            try {
                // get() blocks this thread until the 100x100 image is ready; Glide does not allow
                // it on the main thread.
                val thumbnail = Glide.with(application)
                    .asDrawable()
                    .load(file)
                    .submit(100, 100)
                    .get()
                thumbnail?.let { FileScanner.fileFlow.emit(file) }
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }
}
