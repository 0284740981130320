package com.test.hftq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The reminders: the alarms the alarm receiver sets, fired as AlarmManager fires them, the notifications they
 * post, their taps through the splash, and the alarms set again.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    static final String REMINDER = "com.test.hftq.notification.alarm.NotificationReceiver";
    static final String UNFINISHED = "com.test.hftq.notification.unfinished.UnfinishedReceiver";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void closeDatabase() {
        FilesDatabase.instance = null; // the next test class opens the files.db of its own application
    }

    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private List<String> alarmTargets() {
        List<String> targets = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            targets.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        return targets;
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(String receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (receiver.equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) return alarm;
        }
        throw new AssertionError("no alarm for " + receiver);
    }

    private List<Notification> awaitNotifications() throws InterruptedException {
        List<Notification> posted = new ArrayList<>();
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            posted = shadowOf(notifications).getAllNotifications();
            if (posted.isEmpty()) Thread.sleep(50);
        }
        return posted;
    }

    /** Starts the splash with a notification's tap and returns every screen it starts within 3 s. */
    private List<Intent> tapThroughSplash(Notification notification) throws InterruptedException {
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, tap).setup().windowFocusChanged(true);
        List<Intent> started = new ArrayList<>();
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next);
            if (started.size() > 1) break;
            Thread.sleep(20);
        }
        return started;
    }

    @Test
    public void alarmReceiverSetsBothReminders() {
        app.sendBroadcast(new Intent().setClassName(app, "com.test.hftq.notification.alarm.AlarmReceiver"));
        ShadowLooper.idleMainLooper();
        List<String> targets = alarmTargets();
        assertEquals(2, targets.size());
        assertTrue(targets.contains(REMINDER) && targets.contains(UNFINISHED));
        assertTrue(alarms.getNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void scheduledReminderPostsItsNotificationWhoseTapOpensTheApp() throws Exception {
        app.sendBroadcast(new Intent().setClassName(app, "com.test.hftq.notification.alarm.AlarmReceiver"));
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager.ScheduledAlarm reminder = alarmFor(REMINDER);
        alarms.fireAlarm(reminder);
        ShadowLooper.idleMainLooper();

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.reminder_title), posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("notification_entry_reminder", shadowOf(posted.get(0).contentIntent).getSavedIntent().getStringExtra("PARAM_ENTRY"));
        // the receiver set the reminder again
        assertTrue(alarmTargets().contains(REMINDER));
        List<Intent> screens = tapThroughSplash(posted.get(0));
        assertTrue(screens.toString(), screens.stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals("com.test.hftq.main.MainActivity")));
    }

    @Test
    public void unfinishedReminderNamesTheNewestUnfinishedDocumentAndOpensIt() throws Exception {
        File dir = new File(app.getFilesDir(), "Docs");
        dir.mkdirs();
        for (String name : new String[]{"done.pdf", "old.pdf", "latest.docx"}) new FileOutputStream(new File(dir, name)).close();
        FilesDatabase.instance = null; // a database of this test's application
        FilesDatabase db = FilesDatabase.converters.getInstance(app);
        db.filesDao().insert(new FileRecord(new File(dir, "done.pdf").getPath(), 1L, 300L, 0, false, true, 0, 0L, 0L, ""));
        db.filesDao().insert(new FileRecord(new File(dir, "old.pdf").getPath(), 1L, 100L, 0, false, false, 0, 0L, 0L, ""));
        db.filesDao().insert(new FileRecord(new File(dir, "latest.docx").getPath(), 1L, 200L, 0, false, false, 0, 0L, 0L, ""));

        app.sendBroadcast(new Intent().setClassName(app, UNFINISHED));
        List<Notification> posted = awaitNotifications();
        assertEquals(1, posted.size());
        View content = posted.get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals("latest", ((TextView) content.findViewById(R.id.n_title)).getText().toString());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals("notification_entry_unfinished", tap.getStringExtra("PARAM_ENTRY"));
        assertTrue(tap.getData().getPath().endsWith("/Docs/latest.docx"));
        // posting set the reminders again
        assertEquals(2, alarms.getScheduledAlarms().size());
        Intent reader = null;
        for (Intent screen : tapThroughSplash(posted.get(0))) {
            if (screen.getComponent() != null && screen.getComponent().getClassName().endsWith("ReaderActivity")) reader = screen;
        }
        assertNotNull(reader);
        assertEquals(tap.getData(), reader.getData());
    }

    @Test
    public void unfinishedReminderPostsNothingWhenEveryDocumentIsFinished() throws Exception {
        FilesDatabase.instance = null;
        FilesDatabase db = FilesDatabase.converters.getInstance(app);
        db.filesDao().insert(new FileRecord(new File(app.getFilesDir(), "read.pdf").getPath(), 1L, 300L, 0, false, true, 0, 0L, 0L, ""));
        app.sendBroadcast(new Intent().setClassName(app, UNFINISHED));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
