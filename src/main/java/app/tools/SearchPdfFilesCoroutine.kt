/*
 * Builds the search result list from FileRepository.listeners. Only entries whose file extension
 * is pdf in any case are kept, and when titleView.value is 1 or 2 an entry must also have a
 * pdfStatus equal to that value.
 */
package app.tools

import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.select.ToolsSearchActivity

import app.docs.DocumentHelper
import app.filescan.FileRepository
import java.io.File

suspend fun ToolsSearchActivity.searchPdfFilesCoroutine(): MutableList<Pair<File, FileRecord?>> {

    val pdfFiles = FileRepository.listeners
        .filter {
            it.first.extension.equals("pdf", ignoreCase = true)
        }

    val result = ArrayList<Pair<File, FileRecord?>>()

    for (file in pdfFiles) {
        // pdfStatus is called for a file only when a status filter applies.
        val add = when (titleView.value) {
            1 -> {
                DocumentHelper.pdfStatus(file) == 1
            }
            2 -> {
                DocumentHelper.pdfStatus(file) == 2
            }
            else -> true
        }

        if (add) {
            result.add(file)
        }
    }

    return result
}
