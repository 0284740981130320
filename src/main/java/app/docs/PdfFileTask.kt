package app.docs

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.filescan.FileRepository
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The folder that the tools write their PDFs into: the public Documents folder when the app may
 * write shared storage, else the app's own Docs folder. Made if missing; null when it can't be.
 */
class PdfFileTask : suspend (CoroutineScope) -> File? {

    override suspend fun invoke(scope: CoroutineScope): File? {
        val context = RBApplication.instance
        val shared = context != null && if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        val dir = if (shared) Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) else FileRepository.filesDir
        return if (dir.isDirectory || dir.mkdirs()) dir else null
    }
}
