package app.filescan

import com.test.hftq.bean.FileRecord

internal suspend fun UntrackFile(record: FileRecord) {
	val entry = FileRepository.listeners.find { it.first.absolutePath == record.path }
	if (entry != null) FileRepository.listeners.remove(entry)
	// Database access is serialized on FileRepository.lock; a null database skips the delete.
	synchronized(FileRepository.lock) {
		FileRepository.database?.delete(record)
	}
	FileRepository.reload()
}
