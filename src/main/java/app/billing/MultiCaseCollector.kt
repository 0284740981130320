/*
 * Routes values from several flows to screen-specific handling: the kind fixed at construction
 * picks one branch of emit, and that branch casts target and value to the types it expects, so a
 * mismatched pairing throws ClassCastException. Several branches share a state Pair whose first
 * element 2 shows the empty state; any other value hides it and loads the file list, reading on
 * the IO dispatcher and updating views on Main.
 */
package app.billing

import android.view.View
import app.merge.ui.MergeSelectLoadCoroutine
import app.tools.selectPdfFilesCoroutine
import app.tools.SubmitFilesSuspend
import app.ui.SelectScreenStates
import com.test.hftq.ad.view.BannerAdView
import com.test.hftq.ad.view.MediumNativeAdContainer
import com.test.hftq.billing.BillingActivity
import com.test.hftq.list.ListActivity
import com.test.hftq.tools.merge.MergeSelectActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import com.test.hftq.tools.split.SplitSelectFileActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Collector shared by several flows; [kind] selects how [target] handles each value. */
class MultiCaseCollector(
    private val target: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Handles kind 8 by reading the PDF list through selectPdfFilesCoroutine on IO, then running
     * SubmitFilesSuspend on Main with that list.
     */
    suspend fun handleProcessVoidCoroutine(state: Pair<*, *>) {
        val activity = target as ToolsSelectActivity
        if ((state.first as Number).toInt() == 2) {
            SelectScreenStates.showEmptyState(activity)
            return
        }
        SelectScreenStates.hideEmptyState(activity)
        val files = withContext(Dispatchers.IO) { activity.selectPdfFilesCoroutine() }
        withContext(Dispatchers.Main, SubmitFilesSuspend(activity, files, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The combined billing value must be a List, or the cast fails.
            0 -> (target as BillingActivity).productsState.emit(value as List<*>)
            1 -> (target as B0.F0_2).b.i((value as Number).toFloat())
            2 -> {
                val vm = target as Z.q_2
                // Each event subtype is either added whole or removed by its a field.
                when (val event = value as A.h_2) {
                    is A.f_2 -> vm.add(event)
                    is A.g_2 -> vm.remove(event.a)
                    is A.d_2 -> vm.add(event)
                    is A.e_2 -> vm.remove(event.a)
                    is A.k_2 -> vm.add(event)
                    is A.l_2 -> vm.remove(event.a)
                    is A.j -> vm.remove(event.a)
                }
            }
            3 -> {
                val activity = target as ListActivity
                // Only 1 shows the sort button and ad container; any other number, such as 0 or 2,
                // hides both.
                val newState = (value as Number).toInt()
                (activity.sortButton.value as View).visibility = if (newState == 1) View.VISIBLE else View.GONE
                (activity.adContainerView.value as View).visibility = if (newState == 1) View.VISIBLE else View.GONE
            }
            4 -> {
                val state = value as Pair<*, *>
                val activity = target as MergeSelectActivity
                if ((state.first as Number).toInt() == 2) {
                    SelectScreenStates.showEmptyState(activity)
                } else {
                    SelectScreenStates.hideEmptyState(activity)
                    // Keeps entries whose first element is a File with a pdf extension in any
                    // case: report.PDF stays and notes.txt is dropped.
                    val pdfFiles = (state.second as Iterable<*>).filterTo(ArrayList()) {
                        ((it as Pair<*, *>).first as File).extension.equals("pdf", ignoreCase = true)
                    }
                    val items = MergeSelectActivity.withAdItems(pdfFiles)
                    withContext(Dispatchers.Main, MergeSelectLoadCoroutine(activity, items, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                }
            }
            // Sends the value into the producer's channel, with null replaced by a marker.
            5 -> (target as kotlinx.coroutines.channels.ProducerScope<Any?>).channel.send(value)
            // The emitted value is ignored, and each emission triggers another loadBanner call.
            6 -> (target as BannerAdView).loadBanner()
            7 -> {
                // Only state 2 hides the container, and only if it is currently visible; other
                // values never show it again.
                if ((value as Number).toInt() == 2) {
                    val container = target as MediumNativeAdContainer
                    if (container.visibility == View.VISIBLE) {
                        container.visibility = View.GONE
                    }
                }
            }
            8 -> handleProcessVoidCoroutine(value as Pair<*, *>)
            else -> {
                // Any kind not matched above, including negative numbers, is treated as the
                // split-file screen.
                val state = value as Pair<*, *>
                val activity = target as SplitSelectFileActivity
                if ((state.first as Number).toInt() == 2) {
                    SelectScreenStates.showEmptyState(activity)
                } else {
                    SelectScreenStates.hideEmptyState(activity)
                    val pdfFiles = (state.second as Iterable<*>).filterTo(ArrayList()) {
                        ((it as Pair<*, *>).first as File).extension.equals("pdf", ignoreCase = true)
                    }
                    val items = SplitSelectFileActivity.insertAdItems(pdfFiles)
                    // Unlike the merge branch, the adapter is updated directly inside the Main
                    // context.
                    withContext(Dispatchers.Main) { activity.adapter.setItems(items) }
                }
            }
        }
    }
}
