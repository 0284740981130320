/*
 * Fills the text of a page fragment with that page's text, loaded on the IO dispatcher. It returns
 * early when pageText is null and sets the text to null when the host is not a TextModeActivity.
 */
package app.textmode

import com.test.hftq.reader.textmode.TextModeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPageTitle(pageFragment: PageFragment, pageIndex: Int) {
    val pageText = pageFragment.pageText ?: return
    val activity = pageFragment.activity
    pageText.text = if (activity is TextModeActivity) {
        withContext(Dispatchers.IO) { LoadPageTextJob(pageIndex, activity, null).invokeSuspend(Unit) as String }
    } else null
}
