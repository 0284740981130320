/*
 * Reacts to a file event reported by a DocumentObserver. If the path ends in an extension the
 * listener accepts, it reloads the tracked list and compares it with the paths tracked before. It
 * then posts a notification for each file that is newly present. Each notification opens
 * SplashActivity with the file's content URI attached.
 */
package app.filescan

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import com.test.hftq.application.RBApplication
import com.test.hftq.splash.SplashActivity
import compat.OreoCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notify.NotificationChannelHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun FileChangeNotifier(path: String?, listener: DocumentObserver) {
	if (!FileRepository.loaded) return
	// A path found in DocumentObserver.instances is taken out and the event is ignored; remove
	// returns true only if the path was present.
	if (DocumentObserver.instances.remove(path)) return
	if (path == null) return
	// Paths without a dot have no extension. For example, report.pdf passes with ext pdf when pdf
	// is in the listener's set.
	if (!path.contains('.')) return
	val ext = path.substringAfterLast('.')
	if (ext !in listener.documentExtensions) return
	// paths tracked before the reload; any entry missing here afterwards is new
	val oldPaths = FileRepository.listeners.map { it.first.absolutePath }
	// The list is emptied so the entries present after reload are exactly the ones compared
	// against oldPaths.
	FileRepository.listeners.clear()
	suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.reload(it) }
	FileRepository.listeners.forEach { entry ->
		if (entry.first.absolutePath !in oldPaths) {
			val file = entry.first
			val context = RBApplication.instance ?: return@forEach
			val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return@forEach
			val channelName = context.getString(2131951723).trim()
			// Notification channels exist only from Android 8.0, so on older versions the
			// notification is posted without creating one.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				OreoCompat.prepare()
				val ch = NotificationChannelHelper.create(channelName, channelName)
				ch.description = channelName
				NotificationChannelHelper.configure(ch)
				manager.createNotificationChannel(ch)
			}
			val intent = Intent(context, SplashActivity::class.java).apply {
				putExtra("PARAM_ENTRY", "notification_entry_file_change")
				data = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
			}
			// FLAG_IMMUTABLE keeps the intent's extra and file URI fixed once the pending intent
			// is handed to the system.
			val pending = PendingIntent.getActivity(context, 1008, intent, PendingIntent.FLAG_IMMUTABLE)
			// Posting is launched in GlobalScope so it does not hold up the loop or this suspend
			// call.
			GlobalScope.launch {
				showFileChangeNotification(context, channelName, file, pending, manager)
			}
		}
	}
}
