package app.filescan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.test.hftq.application.RBApplication
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import app.docs.AppLogger
import com.test.hftq.bean.FileRecord
import java.io.File

class FileListUpdater {
    /**
     * 当前列表更新排序
     */
    suspend fun update() {
        // A first value of 2 marks an update in progress, so overlapping calls return without
        // work.
        if (FileRepository.sortModeState.value.first == 2) {
            AppLogger.logObject("updateFiles scanning")
            return
        }

        // Keeps the previous list while the mode changes to 2.
        FileRepository.sortModeState.value = 2 to FileRepository.sortModeState.value.second
        AppLogger.logObject("updateFiles start")
        // Rebuild the listener list when it is empty or ready is set.
        if (FileRepository.listeners.isEmpty() || FileRepository.ready) {
            withContext(Dispatchers.IO) {
                CacheRefresher().refresh()
            }
        }

        val allFiles = FileRepository.listeners

        // Sorting runs on Default. If reversed, only files with a nonzero lastReadTime remain;
        // otherwise, if indexing, only bookmarked ones remain.
        val updatedFiles = withContext(Dispatchers.Default) {
            SortedFileTask(allFiles, null).l(Unit) as List<Pair<File, FileRecord>>
        }.filterNot {
            if (FileRepository.reversed) {
                it.second.lastReadTime == 0L
            } else {
                FileRepository.indexing && !it.second.bookmark
            }
        }

        FileRepository.sortModeState.value = 3 to updatedFiles
        // The image scan starts only from state 0; the -1 set after a denied scan does not match,
        // so it is not relaunched here.
        if (FileScanner.scanState.value == 0) {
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
            if (hasAccess) FileScanner.launchScan()
        }

        AppLogger.logObject("updateFiles end")
    }
}
