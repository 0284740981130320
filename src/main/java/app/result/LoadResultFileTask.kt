/*
 * Renames the activity's file to a path built by k_2.L from the old path, its bare name and
 * pdfFileName. The rename runs on the IO dispatcher, and its Boolean result decides what else
 * changes. On success the record is stored under the new path, and the activity's file, name view
 * and path view follow it. refreshUi runs in both cases.
 */
package app.result

import app.docs.DocumentHelper
import app.docs.RenameFileCoroutine
import app.filescan.FileRecordInserter
import app.filescan.FileRepository
import app.ui.base.markPendingResult
import app.ui.base.refreshUi
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.ToolsResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nb.k_2
import java.io.File

suspend fun ToolsResultActivity.loadResultFileTask(pdfFileName:String){
        markPendingResult()
        val originPath = file.absolutePath
        val newPath =
            k_2.L(
                originPath,
                DocumentHelper.nameWithoutExtension(file),
                pdfFileName,
            )
        // Reuses the record of a listener registered for this exact path; otherwise it starts a
        // fresh record for the old path.
        val newRecord =
            FileRepository.listeners
                .firstOrNull { (f, _) -> f.absolutePath == file.absolutePath }
                ?.second ?: FileRecord(file.absolutePath)

        val success =
            withContext(Dispatchers.IO, RenameFileCoroutine(file, newPath, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
        if (success) {
            // The insert also runs on IO, and only after the rename is known to have worked.
            withContext(Dispatchers.IO) { FileRecordInserter(newPath, newRecord).insert() }
            // Only a rename that succeeded switches the activity to newPath.
            file = File(newPath)
            fileNameView.text = file.name
            (pathViewLazy.value as android.widget.TextView).text = file.absolutePath
        }
        refreshUi()
}
