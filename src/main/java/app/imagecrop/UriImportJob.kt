package app.imagecrop

import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.CoroutineScope

/**
 * An image picked from the gallery: like a camera photo (SelectResultHandler 1) it goes first in
 * the grid and is selected, here as Triple(null, uri, null).
 */
class UriImportJob(private val activity: ITPSelectActivity, private val uri: android.net.Uri) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val imageItem = Triple<String?, Any?, android.graphics.Bitmap?>(null, uri, null)
        val all = (BaseAppActivity.pendingValue as Collection<Any?>).toMutableList()
        all.add(0, imageItem)
        BaseAppActivity.pendingValue = all
        val pages = BaseAppActivity.pages as ArrayList<Any?>
        pages.add(imageItem)
        activity.adapter.notifyItemInserted(1)
        val scanButton = activity.getScanButton()
        scanButton.text = if (pages.isEmpty()) activity.getString(2131951620) else activity.getString(2131951796, pages.size)
        scanButton.isEnabled = pages.isNotEmpty()
    }
}
