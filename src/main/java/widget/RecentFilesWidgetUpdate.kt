package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.FileProvider
import com.test.hftq.R
import com.test.hftq.database.FilesDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Fills the recent-files widgets: the documents read most recently (newest first, files that still
 * exist), each row opening its file through the splash with the file's content Uri.
 */
class RecentFilesWidgetUpdate(
    private val widgetIds: IntArray?,
    private val widgetManager: AppWidgetManager?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val records = FilesDatabase.converters.getInstance(context).filesDao().getAllFiles().first()
        val recent = records.filter { it.lastReadTime > 0 && File(it.path).isFile }.sortedByDescending { it.lastReadTime }
        val views = RemoteViews(context.packageName, R.layout.widget_recent_files)
        val rows = intArrayOf(R.id.widget_file_1, R.id.widget_file_2, R.id.widget_file_3, R.id.widget_file_4)
        views.setViewVisibility(R.id.widget_empty, if (recent.isEmpty()) View.VISIBLE else View.GONE)
        rows.forEachIndexed { index, row ->
            val record = recent.getOrNull(index)
            views.setViewVisibility(row, if (record == null) View.GONE else View.VISIBLE)
            if (record != null) {
                val file = File(record.path)
                views.setTextViewText(row, file.name)
                // The splash's router opens the data Uri in the PDF or the office reader.
                val intent = Intent().setClassName(context, "com.test.hftq.splash.SplashActivity")
                    .setData(FileProvider.getUriForFile(context, context.packageName + ".provider", file))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                views.setOnClickPendingIntent(row, PendingIntent.getActivity(context, index, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
        widgetIds?.forEach { widgetManager?.updateAppWidget(it, views) }
    }
}
