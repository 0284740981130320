/*
 * Runs SaveDocumentJob for a URI on the IO dispatcher, keeps its result in a shared holder, passes
 * that result to the repository's deletePath and then runs officeActivityTask with the holder on
 * the main thread.
 */
package app.reader.tasks

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.net.Uri
import app.docs.SaveDocumentJob
import app.filescan.FileRepository
import com.test.hftq.reader.OfficeReaderActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OfficeFileLoader(target: Ref.ObjectRef<String?>, uri: Uri, activity: OfficeReaderActivity) {
    target.element = withContext(Dispatchers.IO) {
        SaveDocumentJob(uri).run()
    }
    // Stops before deletePath and the UI step if the activity is closing.
    if (activity.isDestroyed || activity.isFinishing) {
        return
    }
    FileRepository.documentExtensions
    suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath((target.element as String?) ?: "", it) }
    withContext(Dispatchers.Main) {
        officeActivityTask(activity, target)
    }
}
