/*
 * Feeds each sort-mode state value into a kind-0 FileCountUpdater for the activity.
 */
package app.main

import com.test.hftq.main.MainActivity
import app.filescan.FileRepository

suspend fun launchMainLambda(activity: MainActivity) {
    FileRepository.sortModeState.collect(FileCountUpdater(activity, 0))
}
