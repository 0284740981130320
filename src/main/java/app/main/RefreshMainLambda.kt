/*
 * Passes the sort-mode state and a ScanModeCheckLambda to sb.K.h, then shows the guide if needed.
 */
package app.main

import com.test.hftq.main.MainActivity
import app.filescan.FileRepository

suspend fun refreshMainLambda(activity: MainActivity) {
    sb.K.h(FileRepository.sortModeState, ScanModeCheckLambda(2, null))
    activity.showGuideIfNeeded()
}
