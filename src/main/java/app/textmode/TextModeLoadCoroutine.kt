/*
 * Prepares the text-mode screen from its intent. It opens the document on the IO dispatcher and
 * then counts its pages. It builds one PageFragment per page into a PageAdapter on the ViewPager,
 * then shows and selects the requested page.
 */
package app.textmode

import android.os.Bundle
import app.ui.files.PageAdapter
import app.ui.base.BaseActivity
import com.shockwave.pdfium.PdfDocument
import com.test.hftq.R
import com.test.hftq.reader.textmode.TextModeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTextMode(activity: TextModeActivity) {
    BaseActivity.markForResume(activity)
    // A missing path or password becomes an empty string instead of null.
    val filePath = activity.intent.getStringExtra("KEY_FILE_PATH") ?: ""
    val password = activity.intent.getStringExtra("KEY_PASSWORD") ?: ""
    activity.document = withContext(Dispatchers.IO) { OpenDocumentJob(activity, password, filePath, null).invokeSuspend(Unit) as PdfDocument? }
    // The activity finishes and returns when the document is null, so the page count and adapter
    // steps never run without a document.
    if (activity.document == null) {
        activity.finish()
        return
    }
    activity.pageCount = withContext(Dispatchers.IO) { PageCountJob(activity, null).invokeSuspend(Unit) as Int }
    activity.pageAdapter =
        PageAdapter(activity, Array(activity.pageCount) {
            PageFragment().apply {
                arguments = Bundle()
                // Each fragment gets its 0-based page index as an argument.
                arguments?.putInt("EXTRA_PAGE_INDEX", it)
            }
        })
    activity.getViewPager().adapter = activity.pageAdapter
    val selectedPageIndex =
        activity.intent.getIntExtra("KEY_PAGE_INDEX", 0)
    activity.pageIndicatorLazy.value.text = activity.getString(
            R.string.textmode_activity_page,
            selectedPageIndex + 1,
            activity.pageCount,
        )
    // Passing false jumps straight to the page without a smooth scroll.
    activity.getViewPager().setCurrentItem(selectedPageIndex, false)
    BaseActivity.refreshUi(activity)
}
