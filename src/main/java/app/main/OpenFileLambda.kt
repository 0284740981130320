package app.main

import android.content.Intent
import com.test.hftq.main.MainActivity
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.remotefiles.RemoteFile
import app.filescan.FileRepository
import loading.LoadingDialog

suspend fun openFileLambda(activity: MainActivity, file: RemoteFile) {
    // If anything before hide throws, the loading dialog stays shown.
    LoadingDialog.show(activity)
    val flow = FileRepository.scanState
    val timeout = L2.a_2.K(5, ob.c_2.SECONDS)
    val timed = A9.K(sb.j(timeout, flow, null), 3)
    val guarded = A9.S_2(timed, OpenFileFailureLambda(activity, null), 1)
    sb.K.j(guarded, FetchRemoteFileLambda(file, null))
    LoadingDialog.hide(activity)
    val absolutePath = file.absolutePath
    val isPdf = nb.k_2.I(absolutePath, "pdf", true)
    // Any path not matched as PDF opens in OfficeReaderActivity. Both readers get the path under
    // KEY_PDF_PATH.
    val intent = Intent(activity, if (isPdf) PDFReaderActivity::class.java else OfficeReaderActivity::class.java).putExtra("KEY_PDF_PATH", absolutePath)
    activity.startActivity(intent)
}
