package app.reader.tasks

import android.net.Uri
import app.docs.saveDocumentJob
import app.filescan.FileRepository
import com.test.hftq.reader.OfficeReaderActivity
import fb.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OfficeFileLoader(target: t_2<Any?>, uri: Uri, activity: OfficeReaderActivity) {
    target.b = withContext(Dispatchers.IO) {
        saveDocumentJob(uri)
    }
    // The save may outlast the activity; if it is gone, nothing is deleted and the UI task is
    // skipped.
    if (activity.isDestroyed || activity.isFinishing) {
        return
    }
    FileRepository.documentExtensions
    FileRepository.deletePath((target.b as String?) ?: "")
    withContext(Dispatchers.Main) {
        officeActivityTask(activity, target)
    }
}
