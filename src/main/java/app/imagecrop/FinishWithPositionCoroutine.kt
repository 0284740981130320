/*
 * Waits for processBitmap to finish, then returns RESULT_OK with the incoming KEY_IMAGE_POSITION
 * (0 if absent) and finishes the activity.
 */
package app.imagecrop

import android.app.Activity
import android.content.Intent
import com.test.hftq.tools.imagetopdf.ITPEditImageActivity

suspend fun CropFragment.finishWithPositionCoroutine(activity: ITPEditImageActivity) {
    processBitmap()
    val data = Intent()
    activity.setResult(Activity.RESULT_OK, data.putExtra("KEY_IMAGE_POSITION", activity.intent.getIntExtra(
        "KEY_IMAGE_POSITION", 0)));
    activity.finish()
}
