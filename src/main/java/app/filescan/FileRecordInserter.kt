package app.filescan

import com.test.hftq.bean.FileRecord
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FileRecordInserter(
    private val path: String,
    private val record: FileRecord
) {
    /**
     * After a rename: the old path's record leaves the database and one for [path] takes its place.
     */
    suspend fun insert() {
        // Drop any existing listener pair for this record's path first, so one path never has two
        // entries.
        FileRepository.listeners
            .firstOrNull { it.first.absolutePath == record.path }
            ?.let { FileRepository.listeners.remove(it) }

        synchronized(FileRepository.lock) {
            // The old record is deleted under FileRepository.lock.
            FileRepository.getFilesDao()?.delete(record)
        }

        val file = File(path)
        // A missing file still has its old record deleted, but no listener pair is added back.
        if (!file.exists()) return

        val newRecord = FileRecord(path)
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.saveRecord(newRecord, it) }
        FileRepository.listeners.add(Pair(file, newRecord))
        suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
    }
}
