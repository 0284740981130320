/*
 * Builds a file's size-and-date text on the IO dispatcher, stores it on the record with the
 * current length and modification time, and shows it in the TextView on the main dispatcher. It
 * then suspends while FileRepository.saveRecord handles the record.
 */
package app.docs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.widget.TextView
import app.filescan.FileRepository
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 先在 IO 线程计算文件信息字符串，并把文件大小、修改时间和信息字符串写入 FileRecord，
 * 再切到主线程显示到 TextView，最后交给 FileRepository 处理该记录。
 */
suspend fun showFileInfo(
    fileRecord: FileRecord?,
    file: File,
    textView: TextView
) {
    val infoText = withContext(Dispatchers.IO) { fileInfoText(file) }
    // A null record skips both the caching and the save, but the text is still shown.
    fileRecord?.let { record ->
        record.length = file.length()
        record.lastEditTime = file.lastModified()
        record.fileInfo = infoText
    }
    withContext(Dispatchers.Main) {
        SetTextCoroutine(textView, infoText, null).invokeSuspend(Unit)
    }
    fileRecord?.let { record ->
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.saveRecord(record, it) }
    }
}
