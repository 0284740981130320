/*
 * Decides what to show when the main screen starts. On first launch it offers the storage
 * permission dialog if access is missing and registers a StoragePermissionObserver. On later
 * launches it shows only the guide if hint_below is off, otherwise a RecommendDialog based on the
 * scanned files. Each branch returns, so only one of these paths runs per call.
 */
package app.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import com.test.hftq.main.MainActivity
import app.config.ConfigValues
import app.filescan.FileRepository
import permission.StoragePermissionDialog
import prefs.PreferenceStore as Prefs
import recommend.RecommendDialog

suspend fun startupLambda(activity: MainActivity) {
    // A missing key defaults to true, and the flag is cleared at once, so later calls skip this
    // branch.
    if (Prefs.getBoolean("KEY_FIRST_MAIN_CREATE", true)) {
        Prefs.putBoolean("KEY_FIRST_MAIN_CREATE", false)
        val has = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        if (!has) {
            val f = StoragePermissionDialog().apply { arguments = Bundle().also { it.putCharSequence("KEY_CONTENT", null) } }
            val fm = activity.supportFragmentManager
            f.show(fm, null)
        }
        activity.lifecycle.addObserver(StoragePermissionObserver(activity))
        return
    }
    if (!ConfigValues.getBoolean("hint_below")) {
        activity.showGuideIfNeeded()
        return
    }
    sb.K.h(FileRepository.sortModeState, ScanModeCheckLambda(2, null))
    // This assumes the state value is a Pair whose second element is the file list; any other
    // shape throws ClassCastException.
    val c = (FileRepository.sortModeState.value as Pair<*, *>).second as List<Pair<java.io.File, com.test.hftq.bean.FileRecord>>
    if (c.isEmpty()) {
        // With no files, it recommends feature 3 with an empty path.
        val f = RecommendDialog().apply { arguments = Bundle().also { it.putInt("KEY_RECOMMEND_FEATURE", 3); it.putString("KEY_FILE_PATH", "") } }
        val fm = activity.supportFragmentManager
        f.show(fm, null)
        return
    }
    // Prefer the most recently touched unfinished file, else the most recently read one.
    val unfinished = c.filterNot { it.second.finished }
    // For example, unfinished A (read 0, scanned 50) scores 50 and beats B (read 40, scanned 10),
    // which scores 40.
    var t = unfinished.maxByOrNull { Math.max(it.second.lastReadTime, it.second.scannedTime) }
    if (t == null) t = c.maxByOrNull { it.second.lastReadTime }
    if (t != null) {
        // Feature 1 is for a file read before, feature 2 for one only scanned (lastReadTime 0).
        val wantRead = t.second.lastReadTime > 0
        val d = t.first.path
        val f = RecommendDialog().apply { arguments = Bundle().also { it.putInt("KEY_RECOMMEND_FEATURE", if (wantRead) 1 else 2); it.putString("KEY_FILE_PATH", d) } }
        val fm = activity.supportFragmentManager
        f.show(fm, null)
    }
}
