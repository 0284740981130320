// Stand-in for the app's own file and paint helpers that R8 placed in com.bumptech.glide.c_2 (not a Glide
// class): a = reader night mode, b(Paint) = night colours for a paint, j(Uri) = file path of a Uri,
// o() = the app's cache folder, w(Context, List<File>) = share files through the app's FileProvider,
// x() = set the reminder alarms again (scheduled reminder and unfinished-file reminder) through app.alarm.AlarmRescheduleTask.
package com.bumptech.glide;

import android.app.ActivityThread;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;
import androidx.core.content.FileProvider;
import app.alarm.AlarmRescheduleTask;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.test.hftq.R;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    /** Night mode of the document views: pages are drawn light on black. */
    public static boolean a;

    private c_2() {
    }

    /** In night mode, turns the paint's colour into its inverse (alpha kept) so text shows on black. */
    public static void b(Paint paint) {
        if (a) {
            int color = paint.getColor();
            paint.setColor((color & 0xFF000000) | (~color & 0x00FFFFFF));
        }
    }

    /** The file-system path behind a Uri: file Uris, external-storage documents, the app's own FileProvider and media rows; null if none. */
    public static String j(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Context context = ActivityThread.currentApplication();
        if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && DocumentsContract.isDocumentUri(context, uri)) {
            String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
            if (parts.length == 2 && "primary".equalsIgnoreCase(parts[0])) {
                return Environment.getExternalStorageDirectory() + "/" + parts[1];
            }
            return null;
        }
        if ((context.getPackageName() + ".provider").equals(uri.getAuthority()) && uri.getPathSegments().size() > 1) {
            // The app's own FileProvider (res/xml/file_paths.xml): root = shared storage, files and cache = the app's folders.
            String root = uri.getPathSegments().get(0);
            File dir = "root".equals(root) ? Environment.getExternalStorageDirectory()
                    : "files".equals(root) ? context.getFilesDir() : "cache".equals(root) ? context.getCacheDir() : null;
            if (dir != null) return new File(dir, uri.getPath().substring(root.length() + 1)).getPath();
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex("_data");
                    if (column >= 0) return cursor.getString(column);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** Path of the app's cache folder. */
    public static String o() {
        return ActivityThread.currentApplication().getCacheDir().getAbsolutePath();
    }

    /** Opens the share chooser for the files, as content Uris of the app's FileProvider ("<package>.provider"). */
    public static void w(Context context, List<File> files) {
        String authority = context.getPackageName() + ".provider";
        ArrayList<Uri> uris = new ArrayList<>();
        String type = null;
        for (File file : files) {
            uris.add(FileProvider.getUriForFile(context, authority, file));
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            type = type == null || type.equals(mime) ? mime : "*/*";
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Sets the two reminder alarms again through the app's own AlarmRescheduleTask (one day on from now,
     * inexact; an alarm already set is replaced, and again whenever AppFlags.mode changes): NotificationReceiver
     * with the reminder's title, text and splash entry, and UnfinishedReceiver. Runs unconfined, so the alarms
     * are set before this returns. The receivers are named by class name so this helper does not need their
     * classes to build.
     */
    public static void x() {
        Context context = ActivityThread.currentApplication();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent reminder = new Intent().setClassName(context, "com.test.hftq.notification.alarm.NotificationReceiver")
                .putExtra("EXTRA_KEY_TITLE", context.getString(R.string.reminder_title))
                .putExtra("EXTRA_KEY_TEXT", context.getString(R.string.reminder_text))
                .putExtra("EXTRA_KEN_ENTRY", "notification_entry_reminder");
        Intent unfinished = new Intent().setClassName(context, "com.test.hftq.notification.unfinished.UnfinishedReceiver");
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        AlarmRescheduleTask task = new AlarmRescheduleTask(alarmManager,
                PendingIntent.getBroadcast(context, 1, reminder, flags), PendingIntent.getBroadcast(context, 2, unfinished, flags));
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run((Continuation) continuation));
    }
}
