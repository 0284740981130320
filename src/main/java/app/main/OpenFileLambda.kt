/*
 * Opens a remote file in a reader activity after waiting on the repository state. It marks the
 * activity for resume, collects the sort-mode state with a five-second timeout, and routes errors
 * to RefreshFilesSuspendLambda. Each value goes to RemoteFileExistsCheck. It then refreshes the UI
 * and starts PDFReaderActivity when nb.k_2.I accepts the path and "pdf", otherwise
 * OfficeReaderActivity.
 */
package app.main

import android.content.Intent
import com.test.hftq.main.MainActivity
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.remotefiles.RemoteFile
import app.filescan.FileRepository
import app.ui.base.BaseActivity
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout

suspend fun openFileLambda(activity: MainActivity, file: RemoteFile) {
    BaseActivity.markForResume(activity)
    val flow = FileRepository.sortModeState
    val timeout = 5.seconds
    // The steps after collect run only once this flow ends, or once a timeout fires and is caught
    // below.
    val timed = flow.timeout(timeout)
    val guarded = timed.catch(RefreshFilesSuspendLambda(activity, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
    val action = RemoteFileExistsCheck(file, null) as suspend (Any?) -> Unit
    guarded.collect { action(it) }
    BaseActivity.refreshUi(activity)
    val absolutePath = file.absolutePath
    val isPdf = nb.k_2.I(absolutePath, "pdf", true)
    // Both readers receive the path under KEY_PDF_PATH, even for non-PDF files.
    val intent = Intent(activity, if (isPdf) PDFReaderActivity::class.java else OfficeReaderActivity::class.java).putExtra("KEY_PDF_PATH", absolutePath)
    activity.startActivity(intent)
}
