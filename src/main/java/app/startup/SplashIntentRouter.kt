/*
 * Decides which screen the splash opens next by storing an Intent in the activity's pendingIntent,
 * then emits once to signal that the decision is made. An integer PARAM_ACTION picks a list or
 * search screen directly, and any other value falls back to inspecting an incoming content URI.
 * The URI's extension is looked up on the IO dispatcher, so this has to run inside a coroutine.
 * When no action matches and no URI is found, pendingIntent is left as it was.
 */
package app.startup

import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsLogger
import app.docs.GetUriExtensionCoroutine
import com.test.hftq.list.ListActivity
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.search.SearchActivity
import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Coroutine: logs PARAM_ENTRY, then sets the activity's pending intent from PARAM_ACTION
 * or from the type of the received file.
 */
class SplashIntentRouter(private val activity: SplashActivity) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        "android.intent.action.MAIN".equals(activity.intent.action)
        val stringExtra = activity.intent.getStringExtra("PARAM_ENTRY")
        // Logs only when an entry tag is present; null and empty strings are skipped.
        if (!stringExtra.isNullOrEmpty()) {
            AnalyticsLogger.logEvent(null, stringExtra)
        }

        // A missing PARAM_ACTION defaults to 0, which falls through to the URI branch. Codes 2, 3
        // and 4 all open the list at page 0 and differ only in KEY_FILTER (0, 1 and 2).
        when (activity.intent.getIntExtra("PARAM_ACTION", 0)) {
            2 -> {
                activity.pendingIntent = Intent(activity, ListActivity::class.java)
                    .putExtra("KEY_PAGE_POSITION", 0)
                    .putExtra("KEY_FILTER", 0)
            }
            3 -> {
                activity.pendingIntent = Intent(activity, ListActivity::class.java)
                    .putExtra("KEY_PAGE_POSITION", 0)
                    .putExtra("KEY_FILTER", 1)
            }
            4 -> {
                activity.pendingIntent = Intent(activity, ListActivity::class.java)
                    .putExtra("KEY_PAGE_POSITION", 0)
                    .putExtra("KEY_FILTER", 2)
            }
            1 -> {
                activity.pendingIntent = Intent(activity, SearchActivity::class.java)
            }
            else -> {
                // Looks for the file in this order: intent data, then a single STREAM extra, then
                // the first item of a STREAM list; the first non-null one wins.
                var uri = activity.intent.data
                if (uri == null) {
                    uri = activity.intent.getParcelableExtra("android.intent.extra.STREAM")
                }
                if (uri == null) {
                    val imageUris = activity.intent.getParcelableArrayListExtra<Uri>("android.intent.extra.STREAM")
                    if (!imageUris.isNullOrEmpty()) {
                        uri = imageUris[0]
                    }
                }
                if (uri != null) {
                    val extension = withContext(Dispatchers.IO, GetUriExtensionCoroutine(uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)
                    // The match ignores case, so "PDF" and "pdf" both open the PDF reader with
                    // KEY_ACTION_VIEW set; a null or any other extension goes to the office
                    // reader.
                    activity.pendingIntent = if ("pdf".equals(extension, ignoreCase = true)) {
                        Intent(activity, PDFReaderActivity::class.java).putExtra("KEY_ACTION_VIEW", true)
                    } else {
                        Intent(activity, OfficeReaderActivity::class.java)
                    }
                    // The URI is attached after the target is chosen, so both reader intents
                    // receive it.
                    activity.pendingIntent?.data = uri
                }
            }
        }
        // Emits in every branch, even when no intent was set, so downstream steps still proceed.
        collector.emit(Unit)
    }
}
