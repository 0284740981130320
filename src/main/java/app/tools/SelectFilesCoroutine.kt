/*
 * Filters FileRepository.listeners to entries whose file extension is pdf, ignoring case, so
 * "a.PDF" is kept and "a.txt" is not. With mode 1 or 2 an entry also needs a pdfStatus equal to
 * mode, and any other mode keeps every PDF.
 */
package app.tools

import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.select.ToolsSelectActivity

import app.docs.DocumentHelper
import app.filescan.FileRepository
import java.io.File

suspend fun ToolsSelectActivity.selectFilesCoroutine(): MutableList<Pair<File, FileRecord?>> {
    val allFiles = FileRepository.listeners

    val result = ArrayList<Pair<File, FileRecord?>>()

    for (file in allFiles) {

        val add = if (file.first.extension.equals("pdf", ignoreCase = true)) {
            when (mode) {
                1 -> DocumentHelper.pdfStatus(file) == 1
                2 -> DocumentHelper.pdfStatus(file) == 2
                else -> true
            }
        } else {
            false
        }

        if (add) {
            result.add(file)
        }
    }

    return result.toMutableList()
}
