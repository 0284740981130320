/*
 * Collects every value from AppFlags.mode and passes each one to a newly built
 * RescheduleAlarmsTask.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import app.docs.AppFlags
import tb.F_2

class AlarmRescheduleTask(
    private val alarmManager: AlarmManager,
    private val intent: PendingIntent,
    private val fallbackIntent: PendingIntent
) {
    suspend fun run() {
        // Suspends for as long as the flow keeps emitting and returns only when it completes.
        AppFlags.mode.collect { RescheduleAlarmsTask(alarmManager, intent, fallbackIntent)(it) }
    }
}
