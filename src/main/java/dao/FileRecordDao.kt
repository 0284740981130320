package dao

import android.database.Cursor
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * The files table: a record per path. insert replaces the row of the same path; observeAll emits
 * every record now and again after each change.
 */
class FileRecordDao(private val db: RoomDatabase) {

    fun insert(record: FileRecord) {
        db.beginTransaction()
        try {
            db.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO `files` (`path`,`scannedTime`,`lastReadTime`,`lastReadPage`,`bookmark`,`finished`,`status`,`length`,`lastEditTime`,`fileInfo`) VALUES (?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any?>(
                    record.path, record.scannedTime, record.lastReadTime, record.lastReadPage,
                    if (record.bookmark) 1 else 0, if (record.finished) 1 else 0, record.status,
                    record.length, record.lastEditTime, record.fileInfo
                )
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun delete(record: FileRecord) {
        db.beginTransaction()
        try {
            db.openHelper.writableDatabase.execSQL("DELETE FROM `files` WHERE `path` = ?", arrayOf<Any?>(record.path))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun observeAll(): Flow<List<FileRecord>> = callbackFlow {
        val observer = object : InvalidationTracker.Observer("files") {
            override fun onInvalidated(tables: Set<String>) {
                trySend(Unit)
            }
        }
        db.invalidationTracker.addObserver(observer)
        trySend(Unit)
        awaitClose { db.invalidationTracker.removeObserver(observer) }
    }.buffer(Channel.CONFLATED).map { queryAll() }

    fun getAllFiles(): Flow<List<FileRecord>> = observeAll()

    private fun queryAll(): List<FileRecord> {
        val records = ArrayList<FileRecord>()
        db.query("SELECT * FROM files", null).use { cursor ->
            while (cursor.moveToNext()) {
                records.add(read(cursor))
            }
        }
        return records
    }

    private fun read(c: Cursor): FileRecord = FileRecord(
        c.getString(c.getColumnIndexOrThrow("path")),
        c.getLong(c.getColumnIndexOrThrow("scannedTime")),
        c.getLong(c.getColumnIndexOrThrow("lastReadTime")),
        c.getInt(c.getColumnIndexOrThrow("lastReadPage")),
        c.getInt(c.getColumnIndexOrThrow("bookmark")) != 0,
        c.getInt(c.getColumnIndexOrThrow("finished")) != 0,
        c.getInt(c.getColumnIndexOrThrow("status")),
        c.getLong(c.getColumnIndexOrThrow("length")),
        c.getLong(c.getColumnIndexOrThrow("lastEditTime")),
        c.getString(c.getColumnIndexOrThrow("fileInfo"))
    )
}
