package app.filescan

import com.test.hftq.bean.FileRecord
import java.io.File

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
        FileRegistry.listeners
            .firstOrNull { it.first.absolutePath == record.path }
            ?.let { FileRegistry.listeners.remove(it) }

        synchronized(FileRegistry.lock) {
            // The database insert runs under FileRegistry.lock.
            FileRegistry.getDatabase()?.insert(record)
        }

        val file = File(path)
        // A missing file still gets its record inserted, but no listener pair is added back.
        if (!file.exists()) return

        val newRecord = FileRecord(path)
        FileRegistry.deleteRecord(newRecord)
        FileRegistry.listeners.add(Pair(file, newRecord))
        FileRegistry.reload()
    }
}
