/*
 * Either opens a ToolFragment or sends a file to the system print service, depending on the status
 * DocumentHelper.pdfStatus reports for the item. Status 2 shows the fragment with the item's path.
 * Any other status starts a color print job for the file parameter, then logs an analytics event
 * saying whether storage access is held.
 */
package app.tools

import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.select.ToolsSelectActivity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsLogger
import app.tools.ToolFragment
import app.docs.DocumentHelper
import app.reader.ui.FilePrintAdapter
import java.io.File

suspend fun ToolsSelectActivity.printOrPreviewFileCoroutine(item: Pair<File, FileRecord?>, file: File) {
    // A missing record is replaced by one built from the item's path, so pdfStatus gets a non-null
    // record.
    val record = item.second ?: FileRecord(item.first.absolutePath)
    val entry = Pair(item.first, record)

    val status = DocumentHelper.pdfStatus(entry)

    if (status == 2) {
        val path = item.first.absolutePath
        val frag = ToolFragment().apply {
            arguments = Bundle().apply {
                putString("FILE_PATH", path)
            }
        }
        frag.show(supportFragmentManager, null)
    } else {
        val pm = getSystemService(Context.PRINT_SERVICE) as PrintManager

        val attrs = PrintAttributes.Builder()
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
            .build()

        // The print adapter and the job name use the file parameter, not item.first.
        val adapter = FilePrintAdapter(this, file.absolutePath, "")
        pm.print(DocumentHelper.jobName(file), adapter, attrs)

        // Android 11+ uses all-files access, older versions the write permission
        val granted = if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        }
        AnalyticsLogger.logEvent(null, "print_${if (granted) "granted" else "denied"}")
    }
}
