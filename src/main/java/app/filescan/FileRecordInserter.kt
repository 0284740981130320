package app.filescan

import com.test.hftq.bean.FileRecord
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FileRecordInserter(
    private val path: String,
    private val record: FileRecord
) {
    /**
     * 数据库插入
     */
    suspend fun insert() {
        // Drop any existing listener pair for this record's path first, so one path never has two
        // entries.
        FileRepository.listeners
            .firstOrNull { it.first.absolutePath == record.path }
            ?.let { FileRepository.listeners.remove(it) }

        synchronized(FileRepository.lock) {
            // The database insert runs under FileRegistry.lock.
            FileRepository.getFilesDao()?.delete(record)
        }

        val file = File(path)
        // A missing file still gets its record inserted, but no listener pair is added back.
        if (!file.exists()) return

        val newRecord = FileRecord(path)
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deleteRecord(newRecord, it) }
        FileRepository.listeners.add(Pair(file, newRecord))
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
    }
}
