package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent

/**
 * Sets both reminder alarms again, one day on from now (inexact alarms: the system may batch them);
 * an alarm already set for the same PendingIntent is replaced.
 */
class RescheduleAlarmsTask(
    private val alarmManager: AlarmManager,
    private val intent: PendingIntent,
    private val fallbackIntent: PendingIntent
) : suspend (Any?) -> Unit {
    override suspend fun invoke(mode: Any?) {
        val next = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
        alarmManager.set(AlarmManager.RTC_WAKEUP, next, intent)
        alarmManager.set(AlarmManager.RTC_WAKEUP, next, fallbackIntent)
    }
}
