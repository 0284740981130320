/*
 * Picks the first unfinished file record from the database and posts a notification for it with
 * custom compact and expanded layouts. Tapping the notification opens SplashActivity with the
 * file's content URI and an entry marker extra. The records are read once, ordered in two passes,
 * and the first one whose finished flag is false is chosen. After the notification is posted, the
 * task logs an analytics event and waits for the ad manager's flow to emit before it returns.
 */
package app.notification

import Ta.n_2
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.content.FileProvider
import app.analytics.AnalyticsLogger
import app.consent.AdManager
import app.docs.DocumentHelper
import com.bumptech.glide.c_2
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import com.test.hftq.bean.FileRecord
import com.test.hftq.database.FilesDatabase
import com.test.hftq.splash.SplashActivity
import notify.NotificationChannelHelper
import androidx.core.app.NotificationCompat
import java.io.File
import nb.d_2
import kotlinx.coroutines.flow.first as i
import kotlinx.coroutines.flow.first as l
import compat.OreoCompat
import sorting.RecordComparator

class UnfinishedNotificationTask {
    suspend fun run() {
        // With no application instance the task ends quietly and posts nothing.
        val context = RBApplication.instance ?: return
        val dao = FilesDatabase.converters.getInstance(context).filesDao()
        // Takes only the first list the flow emits, so later database changes are not observed.
        val records: List<FileRecord> = dao.getAllFiles().i()
        // ordered by two comparators, one after the other
        val sortedRecords: Iterable<FileRecord> = n_2.W(n_2.X(RecordComparator(9), records))
        val orderedRecords: Iterable<FileRecord> = n_2.W(n_2.X(RecordComparator(10), sortedRecords))
        // the first record that has not been finished yet
        val file = orderedRecords.firstOrNull { !it.finished } ?: return
        val realFile = File(file.path)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        //<editor-fold desc="Notification show">
        val channelName = context.getString(R.string.notification_cc)
        // The id is derived from the localized channel name, so it can differ per locale; the same
        // string is also used as the channel name and description.
        val channelId = d_2.m0(channelName).toString()
        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            OreoCompat.prepare()
            val notificationChannel = NotificationChannelHelper.create(channelId, channelId)
            notificationChannel.setDescription(channelId)
            NotificationChannelHelper.configure(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // 创建通知栏的点击事件
        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra("PARAM_ENTRY", "notification_entry_unfinished")
        // getUriForFile throws if the path is not covered by the provider's configured paths,
        // which would abort the task before anything is posted.
        intent.setData(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", realFile))
        // With request code 0 and no update flag, an existing matching PendingIntent keeps its
        // earlier extras.
        val resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val remoteViews = RemoteViews(context.getPackageName(),
                R.layout.layout_notification_view)
        val bigRemoteViews = RemoteViews(context.getPackageName(),
                R.layout.layout_big_notification_view)
        val title = DocumentHelper.nameWithoutExtension(realFile)
        remoteViews.setImageViewResource(R.id.iv, DocumentHelper.iconResourceFor(realFile))
        remoteViews.setTextViewText(R.id.n_title, DocumentHelper.nameWithoutExtension(realFile))
        bigRemoteViews.setImageViewResource(R.id.iv, DocumentHelper.iconResourceFor(realFile))
        bigRemoteViews.setTextViewText(R.id.n_title, DocumentHelper.nameWithoutExtension(realFile))
        val mBuilder = NotificationCompat.Builder(context, channelId)
        mBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        mBuilder.customContentView = remoteViews
        mBuilder.customBigContentView = bigRemoteViews
        mBuilder.notification.icon = R.drawable.icon
        // A value of 1 equals NotificationCompat.PRIORITY_HIGH.
        mBuilder.priority = 1
        mBuilder.contentIntent = resultPendingIntent
        mBuilder.setAutoCancel(true)
        // The id is the title's hashCode, so a later file with the same name replaces this
        // notification instead of adding a second one.
        notificationManager.notify(title.hashCode(), mBuilder.build())
        //</editor-fold>
        c_2.x()
        AnalyticsLogger.logEvent(null, "notification_show_unfinished")
        // run returns only after this first emission, so callers stay suspended until then.
        AdManager.instance.flow().l()
    }
}
