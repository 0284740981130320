package splitpage

import com.test.hftq.tools.split.SplitSelectPageActivity
import kotlinx.coroutines.CoroutineScope

/** Page count of the document that the split page screen opened (0 when none is open). */
class PageCountLoader(private val activity: SplitSelectPageActivity) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        val document = activity.pipeSession ?: return 0
        return activity.pdfiumCore.getPageCount(document)
    }
}
