package com.test.hftq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The reminder alarms: set by the alarm receiver, fired as AlarmManager fires them, set again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemindersTest {
    static final String REMINDER = "com.test.hftq.notification.alarm.NotificationReceiver";
    static final String UNFINISHED = "com.test.hftq.notification.unfinished.UnfinishedReceiver";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    static boolean built(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build yet (excluded-sources.txt)");
            return false;
        }
    }

    private List<String> alarmTargets() {
        List<String> targets = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            targets.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        return targets;
    }

    @Test
    public void alarmReceiverSetsBothReminders() {
        app.sendBroadcast(new Intent().setClassName(app, "com.test.hftq.notification.alarm.AlarmReceiver"));
        ShadowLooper.idleMainLooper();
        List<String> targets = alarmTargets();
        assertEquals(2, targets.size());
        assertEquals(true, targets.contains(REMINDER) && targets.contains(UNFINISHED));
    }
}
