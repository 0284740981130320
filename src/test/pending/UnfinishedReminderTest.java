package com.test.hftq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The unfinished-file reminder (the task reads RBApplication.instance: one is attached to the test's context):
 * the broadcast posts a notification naming the newest unfinished document, whose tap opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnfinishedReminderTest {
    @Test
    public void namesTheNewestUnfinishedDocument() throws Exception {
        assumeTrue(RemindersTest.built(RemindersTest.UNFINISHED) && RemindersTest.built("com.test.hftq.application.RBApplication"));
        Application app = RuntimeEnvironment.getApplication();
        Application rb = (Application) Class.forName("com.test.hftq.application.RBApplication").getConstructor().newInstance();
        java.lang.reflect.Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(rb, app.getBaseContext());
        rb.getClass().getField("instance").set(null, rb);
        File dir = new File(app.getFilesDir(), "Docs");
        dir.mkdirs();
        String[] names = {"done.pdf", "old.pdf", "latest.docx"};
        for (String name : names) new FileOutputStream(new File(dir, name)).close();
        FilesDatabase.instance = null; // a database of this test's application
        FilesDatabase db = FilesDatabase.converters.getInstance(app);
        db.filesDao().insert(new FileRecord(new File(dir, "done.pdf").getPath(), 1L, 300L, 0, false, true, 0, 0L, 0L, ""));
        db.filesDao().insert(new FileRecord(new File(dir, "old.pdf").getPath(), 1L, 100L, 0, false, false, 0, 0L, 0L, ""));
        db.filesDao().insert(new FileRecord(new File(dir, "latest.docx").getPath(), 1L, 200L, 0, false, false, 0, 0L, 0L, ""));

        app.sendBroadcast(new Intent().setClassName(app, RemindersTest.UNFINISHED));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = null;
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            posted = shadowOf(manager).getAllNotifications();
            if (!posted.isEmpty()) break;
            Thread.sleep(50);
        }
        assertEquals(1, posted.size());
        FrameLayout parent = new FrameLayout(app);
        View content = posted.get(0).contentView.apply(app, parent);
        assertEquals("latest", ((TextView) content.findViewById(R.id.n_title)).getText().toString());
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals("notification_entry_unfinished", tap.getStringExtra("PARAM_ENTRY"));
        assertTrue(tap.getData().getPath().endsWith("/Docs/latest.docx"));
        // posting set the reminders again
        for (int i = 0; i < 50 && shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty(); i++) Thread.sleep(50);
        assertEquals(2, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }
}
