package app.docs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.widget.ImageView
import app.filescan.FileRepository
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程查询文件密码状态并更新 FileRecord 的状态、最后编辑时间和文件大小，
 * 再在主线程更新 ImageView，最后交给 FileRepository 处理该记录。
 */
suspend fun setImageCoroutine(
    fileRecord: FileRecord?,
    file: File,
    imageView: ImageView
) {
    // The native check runs on the IO dispatcher, and its result feeds both the record and the
    // image.
    val passwordStatus = withContext(Dispatchers.IO) {
        passwordStatusQuery(file)
    }
    // A null record skips these updates, but the image is still set.
    fileRecord?.status = passwordStatus
    // The cached size and date text is dropped for a changed file, so its row reloads it.
    if (fileRecord != null && (fileRecord.lastEditTime != file.lastModified() || fileRecord.length != file.length())) fileRecord.fileInfo = ""
    fileRecord?.lastEditTime = file.lastModified()
    fileRecord?.length = file.length()
    // The ImageView may only be touched on the main thread.
    withContext(Dispatchers.Main) {
        SetImageCoroutine(file, imageView, passwordStatus, null).invokeSuspend(Unit)
    }
    fileRecord?.let { record ->
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.saveRecord(record, it) }
    }
}
