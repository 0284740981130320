/*
 * Turns a broadcast into a posted notification. It creates a channel on API 26 and above, takes
 * the title and text from intent extras, and makes a tap open SplashActivity carrying the entry
 * key. It then calls c_2.x(), logs an analytics event derived from that key, and starts a WaitTask
 * on Dispatchers2.Default.
 */
package com.test.hftq.notification.alarm;

import notify.NotificationChannelHelper;

import kotlin.Lazy;

import compat.OreoCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.bumptech.glide.c_2;
import com.test.hftq.splash.SplashActivity;

import androidx.core.app.NotificationCompat;

import text.StringUtils;
import text.StringReplacer;

import coroutines.Dispatchers2;
import coroutines.CoroutineLauncher;

import app.alarm.WaitTask;
import app.analytics.AnalyticsLogger;

public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String stringExtra = null;
        // A null context stops everything, but a null intent is tolerated: the key, title and text
        // all become null.
        if (context == null) {
            return;
        }
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (notificationManager == null) {
            return;
        }
        // The trimmed string serves as the channel id, name and description, and the builder below
        // must use the same id.
        String trim = StringUtils.trim(context.getString(2131951723)).toString();
        if (Build.VERSION.SDK_INT >= 26) {
            OreoCompat.prepare();
            NotificationChannel createChannel = NotificationChannelHelper.create(trim, trim);
            createChannel.setDescription(trim);
            NotificationChannelHelper.configure(createChannel);
            notificationManager.createNotificationChannel(createChannel);
        }
        String key = intent != null ? intent.getStringExtra("EXTRA_KEN_ENTRY") : null;
        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.putExtra("PARAM_ENTRY", key);
        // Request code 0 and FLAG_UPDATE_CURRENT mean every notification shares one PendingIntent,
        // whose PARAM_ENTRY is replaced by the latest key.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, 67108864 | PendingIntent.FLAG_UPDATE_CURRENT);
        String title = intent != null ? intent.getStringExtra("EXTRA_KEY_TITLE") : null;
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, trim);
        notificationBuilder.contentTitle = NotificationCompat.Builder.toText(title);
        if (intent != null) {
            stringExtra = intent.getStringExtra("EXTRA_KEY_TEXT");
        }
        notificationBuilder.contentText = NotificationCompat.Builder.toText(stringExtra);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.priority = 1;
        notificationBuilder.notification.icon = 2131231347;
        // A repeated title reuses the same id and replaces the earlier notification, while a null
        // title uses id 0.
        notificationManager.notify(title != null ? title.hashCode() : 0, notificationBuilder.build());
        c_2.x();
        if (key != null) {
            // The event name is the key with "notification_entry" replaced by "notification_show".
            // For example, "notification_entry_a" becomes "notification_show_a".
            String summary = StringReplacer.replace(key, "notification_entry", "notification_show");
            Lazy lazy = AnalyticsLogger.analytics;
            AnalyticsLogger.logEvent(null, summary);
        }
        // The task is started without being awaited, so it keeps running after onReceive returns.
        CoroutineLauncher.launch(Dispatchers2.Default, null, 0, (scope, c) -> new WaitTask().run((kotlin.coroutines.Continuation) c), 3);
    }
}
