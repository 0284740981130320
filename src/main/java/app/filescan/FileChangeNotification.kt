package app.filescan

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import java.io.File

/**
 * Posts the new-document notification: the file's name as title, opened through pending; one
 * notification per file name.
 */
fun showFileChangeNotification(context: Context, channel: String, file: File, pending: PendingIntent, manager: NotificationManager) {
	val notification = Notification.Builder(context, channel)
		.setSmallIcon(2131231347)
		.setContentTitle(file.name)
		.setContentIntent(pending)
		.setAutoCancel(true)
		.build()
	manager.notify(file.name.hashCode(), notification)
}
