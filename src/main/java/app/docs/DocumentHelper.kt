/*
 * Picks list icons and info text for document files, and works out whether a PDF needs a password.
 * bindFileIcon and bindFileInfo first fill the view from the cached FileRecord. When that record
 * is missing or stale, meaning its length or edit time no longer matches the file, they tag the
 * view with the file path and launch a refresh on the view's lifecycle owner. pdfStatus applies
 * the same staleness test, asks native code about password protection and saves the answer back on
 * GlobalScope.
 */
package app.docs

import android.widget.ImageView
import android.widget.TextView
import app.billing.FlowWrapper
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.utils.NativeUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import util.ResultUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object DocumentHelper {

    @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * The Flow runs checkPdfPassword with the given password; iconResourceFor reads its first
     * value with an empty password, so true there means the PDF opens without one.
     */
    fun openPdfWithPassword(file: File, password: String): Flow<Boolean> = FlowWrapper({
        (it as FlowCollector<Boolean>).checkPdfPassword(file, password) }
    ) as Flow<Boolean>

    /** The name a print job or a picked file is shown under. */
    @JvmStatic fun getDisplayName(file: File): String = file.name

    @JvmStatic fun jobName(file: File): String = file.name

    @JvmStatic fun nameWithoutExtension(file: File): String {
        // Only the final ".extension" is removed, so "report.pdf" becomes "report".
        return file.name.removeSuffix(".${file.extension}")
    }

    /**
     * Suspends only for PDFs, since only they need a password check; every other extension maps
     * straight to a drawable, and unknown ones get the generic icon.
     */
    @JvmStatic suspend fun iconResourceFor(file: File): Int = when (file.extension.lowercase()) {
        "docx", "doc" -> R.drawable.doc
        "xlsx", "xls" -> R.drawable.xls
        "pptx", "ppt" -> R.drawable.ppt
        "pdf" -> if (openPdfWithPassword(file, "").first()) {
            R.drawable.pdf
        } else {
            R.drawable.lock_file
        }
        else -> R.drawable.unknow_file
    }

    /**
     * A cached status is trusted only while both edit time and length match. For example, if the
     * file grew from 1000 to 1200 bytes, the native check runs again and returns 2 or 1.
     */
    fun pdfStatus(entry: Pair<File, FileRecord>): Int {
        val file = entry.first
        val document = entry.second
        val lastModified = file.lastModified()
        if (lastModified == document.lastEditTime && file.length() == document.length) {
            return document.status
        }
        // 2 = password protected, 1 = opens without a password
        val status = if (NativeUtils.INSTANCE.nativeIsPdfPasswordProtected(file.absolutePath)) 2 else 1
        // The record update is fire-and-forget, so the caller gets the status before it is stored.
        GlobalScope.launch { updateFileRecord(entry, status) }
        return status
    }

    @JvmStatic fun bindFileIcon(view: ImageView, entry: Pair<File, FileRecord?>) {
        val file = entry.first
        val document = entry.second
        val extension = file.extension.lowercase()
        val icon = when (extension) {
            "docx", "doc" -> R.drawable.doc
            "xlsx", "xls" -> R.drawable.xls
            "pptx", "ppt" -> R.drawable.ppt
            "pdf" -> if (document?.status == 2) R.drawable.lock_file else R.drawable.pdf
            else -> R.drawable.unknow_file
        }
        view.setImageResource(icon)
        if (!file.extension.equals("pdf", ignoreCase = true)) return
        // A status of 0 is never trusted, so a record that has not been checked yet always starts
        // a refresh even when its length and time match.
        if ((document?.status ?: 0) != 0 && document != null && file.length() == document.length && file.lastModified() == document.lastEditTime) return
        view.tag = file.absolutePath
        // Without a lifecycle owner, no refresh runs and the icon chosen from the record stays.
        val owner = ResultUtils.findLifecycleOwner(view.context) ?: return
        owner.launch { setImageCoroutine(document, file, view) }
    }

    @JvmStatic fun bindFileInfo(view: TextView, file: File, document: FileRecord?) {
        view.text = document?.fileInfo ?: ""
        // This is the same freshness test as for icons, plus non-empty fileInfo, so an empty
        // cached text always starts a reload.
        if (document != null && document.length == file.length() && document.lastEditTime == file.lastModified() && document.fileInfo.isNotEmpty()) return
        view.tag = file.absolutePath
        val owner = ResultUtils.findLifecycleOwner(view.context) ?: return
        owner.launch { showFileInfo(document, file, view) }
    }
}
