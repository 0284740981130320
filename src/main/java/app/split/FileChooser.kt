/*
 * Collects the repository's sort-mode flow and passes each emitted value to a collector built from
 * the activity.
 */
package app.split

import app.billing.MultiCaseCollector
import app.filescan.FileRepository
import com.test.hftq.tools.split.SplitSelectFileActivity

class FileChooser(private val activity: SplitSelectFileActivity) {
    suspend fun run() {
        FileRepository.sortModeState.collect(MultiCaseCollector(activity, 9))
    }
}
