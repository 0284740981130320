package app.reader.tasks

import app.filescan.FileRepository
import com.test.hftq.bean.FileRecord

suspend fun FileRecordUpdater(record: FileRecord) {
    FileRepository.documentExtensions
    // The reload comes after the delete, so the refreshed list no longer holds the record.
    FileRepository.deleteRecord(record)
    FileRepository.documentExtensions
    FileRepository.reload()
}
