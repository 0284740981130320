package app.filescan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsLogger
import com.test.hftq.application.RBApplication
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PreferenceStore

class StoragePermissionScanner {
    /**
     * 获取存储权限文件
     */
    suspend fun run(): List<File> {
        val application = RBApplication.instance ?: return emptyList()
        // From Android 11 (R) all-files access is needed; below that, the write permission is
        // enough.
        val hasAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        // Without access, ready is left untouched and no scan or analytics happens.
        if (!hasAccess) return emptyList()

        // Cleared before the scan starts.
        FileRepository.ready = false
        val rootDirectory = File(
            Environment.getExternalStorageDirectory().absolutePath
        )

        val results = withContext(Dispatchers.IO) {
            ScanDirectory(rootDirectory)
        }

        // Defaults to true, so the event is logged once, on the first scan with access.
        val isFirstIncompatible =
            PreferenceStore.getBoolean("file_perm_granted", true)

        if (isFirstIncompatible) {
            AnalyticsLogger.logEvent(
                Bundle().apply {
                    putInt("file_count", results.size)
                },
                "file_perm_granted"
            )
            // Cleared after logging, so later scans skip the event.
            PreferenceStore.putBoolean("file_perm_granted", false)
        }

        return results
    }
}
