package app.docs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.filescan.FileRepository
import com.test.hftq.bean.FileRecord
import java.io.File

/**
 * 根据文件当前的修改时间和长度更新 FileRecord 的状态、最后编辑时间及文件大小，
 * 然后交给 FileRepository 处理该记录。
 */
suspend fun updateFileRecord(recordHolder: kotlin.Pair<*, *>, status: Int) {
    // These casts throw if c is not a FileRecord or b is not a File.
    val fileRecord = recordHolder.second as FileRecord
    fileRecord.status = status
    val recordFile = recordHolder.first as File
    // The cached size and date text is dropped for a changed file, so its row reloads it.
    if (fileRecord.lastEditTime != recordFile.lastModified() || fileRecord.length != recordFile.length()) fileRecord.fileInfo = ""
    // A missing file gives 0 for both time and length.
    fileRecord.lastEditTime = recordFile.lastModified()
    fileRecord.length = recordFile.length()
    suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.saveRecord(fileRecord, it) }
}
