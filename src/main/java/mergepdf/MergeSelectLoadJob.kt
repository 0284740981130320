package mergepdf

import app.billing.MultiCaseCollector
import app.filescan.FileRepository
import com.test.hftq.tools.merge.MergeSelectActivity
import kotlinx.coroutines.CoroutineScope

/** Keeps the merge select list in step with the file repository (MultiCaseCollector kind 4). */
class MergeSelectLoadJob(private val activity: MergeSelectActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FileRepository.sortModeState.collect(MultiCaseCollector(activity, 4))
    }
}
