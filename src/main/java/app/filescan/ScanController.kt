package app.filescan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.test.hftq.application.RBApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanController {
    /**
     * 图片搜索扫描
     */
    suspend fun run() {
        val state = FileScanner.scanState
        // 1 = scanning, 2 = done
        if (state.value == 1 || state.value == 2) return
        // Set before the permission check, so a second call started meanwhile returns at once.
        state.value = 1

        val application = RBApplication.instance
        val hasAccess = application?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
        } == true

        if (!hasAccess) {
            // -1 is neither 1 nor 2, so a later call can try again.
            state.value = -1
            return
        }

        val collected = mutableListOf<File>()
        val rootDirectory = Environment.getExternalStorageDirectory()
        withContext(Dispatchers.IO) {
            DirectoryWalker(rootDirectory, collected).walk()
        }

        // pendingFiles is replaced only after the whole walk finishes, then the state becomes
        // done.
        FileScanner.pendingFiles = collected
        state.value = 2
    }
}
