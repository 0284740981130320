/*
 * Feeds each AppFlags.mode value into a kind-1 FileCountUpdater for the activity.
 */
package app.main

import com.test.hftq.main.MainActivity
import app.docs.AppFlags

suspend fun postLaunchLambda(activity: MainActivity) {
    AppFlags.mode.collect(FileCountUpdater(activity, 1))
}
