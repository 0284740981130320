package app.actions

import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.model.Signature
import com.google.android.play.core.review.ReviewManagerFactory
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import com.test.hftq.appwidget.RecentFilesAppWidgetProvider
import com.test.hftq.appwidget.TabAppWidgetProvider
import com.test.hftq.bean.FileRecord
import com.test.hftq.language.LanguageActivity
import com.test.hftq.list.ListActivity
import com.test.hftq.main.MainActivity
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.reader.signature.SignatureDrawingBoard
import com.test.hftq.remotefiles.RemoteFile
import com.test.hftq.search.SearchActivity
import com.test.hftq.select.SelectActivity
import com.test.hftq.tools.ToolsResultActivity
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import com.test.hftq.tools.imagetopdf.ITPSortActivity
import com.test.hftq.tools.merge.MergeSearchActivity
import com.test.hftq.tools.merge.MergeSelectActivity
import com.test.hftq.tools.select.ToolsSearchActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import com.test.hftq.tools.split.SplitPreviewActivity
import com.test.hftq.tools.split.SplitSelectPageActivity
import app.analytics.AnalyticsLogger
import app.tools.ItemActionHandler
import app.ui.dialog.InputDialog
import app.listui.CoroutineTask
import app.main.CoroutineRunSuspendLambda
import app.main.PageAdapter
import app.main.FileListAdapter as RecordAdapter
import app.main.ClickAction as RemoteFileClickListener
import app.reader.ui.PageSelectListener
import app.reader.ui.PasswordDialog
import app.imagecrop.ConfirmDialogFragment
import app.pinning.WidgetPinHelper
import prefs.PreferenceStore
import app.rate.BatchFragment
import app.reader.ReaderFragment
import app.merge.ui.BaseLifecycleActivity
import app.filescan.FileRepository
import ga.SignatureDrawFragment
import ga.SignatureListCollector
import ga.SignatureSaveCoroutine
import ga.SignatureScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import pb.z_2
import app.split.SplitStarter
import app.result.loadResultFileTask
import app.ui.base.BaseBottomSheetDialog
import app.widget.onWidgetRequested
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

// Shared click listener; actionId selects which screen's behaviour runs.
class ClickActionListener(val target: Any,val actionId: Int, val host: Any?): View.OnClickListener {

    /**
     * Every branch casts target and host to the concrete types it expects, so a listener built
     * with an actionId and objects of other types throws ClassCastException on click; the clicked
     * view itself is read only by the language branch.
     */
    override fun onClick(view: View?) {
        // Actions 17 and 19 run the same code, and every id outside 0 to 20, negative ones
        // included, falls to the widget branch at the end.
        when (actionId) {
            // Each path in the target array is matched against FileRepository.listeners by
            // absolute path, and only the first matching entry is used; paths with no match are
            // skipped silently.
            0-> {
                (target as Array<String>).forEach { pendingDeletePath ->
                    FileRepository.listeners.firstOrNull { (it.first as File).absolutePath == pendingDeletePath }?.let {
                        val file = it.first as File
                        val entity = it.second as FileRecord
                        // Deletion runs in GlobalScope, so it continues after the selection screen
                        // is finished and the dialog dismissed below; neither step waits for it.
                        GlobalScope.launch {
                            try {
                                // The record is untracked only when File.delete reports success,
                                // so a file that could not be removed stays tracked; any exception
                                // is printed and swallowed.
                                if (file.delete()) {
                                    withContext(Dispatchers.IO) {
                                        app.filescan.UntrackFile(entity)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                ((host as HomeFragment).activity as? SelectActivity)?.finish()
                // The host is dismissed even when its activity is not a SelectActivity and so
                // nothing was finished.
                host.dismiss()
            }
            1 -> {
                val finish = target as EditText
                val fileName =finish.text.toString()
                // Only a truly empty name is rejected, so a name made of spaces passes. A rejected
                // field gets the error background and the device vibrates for 300 ms, while the
                // dialog stays open.
                if (fileName.isEmpty()) {
                    finish.background = (host as InputDialog).resources.let { res ->
                        ResourcesCompat.getDrawable(res,R.drawable.btn_input_bg_error,host.requireActivity().theme)
                    }

                    (host.requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(300)

                } else {
                    ((host as InputDialog).context as? ToolsResultActivity)?.let { activity ->
                        activity.lifecycleScope.launch {
                            // The task runs in the activity's lifecycleScope, so it is cancelled
                            // if the activity is destroyed. It starts only when the dialog's
                            // context is a ToolsResultActivity.
                            activity.loadResultFileTask(fileName)
                        }
                    }
                    // Keyboard hiding and dismissal happen at once, before the launched task
                    // completes.
                    host.hideKeyboardAndDismiss()

                }
            }
            2 -> {
                // Clicking the language that is already selected does nothing. Otherwise the old
                // row is reset to the gray icon and white background before the new language is
                // recorded and its row highlighted, so the previous row loses its mark.
                if ((target as Pair<*, *>).second != (host as LanguageActivity).selectedLanguage) {
                    host.selectedView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.baseline_gray_24, 0)
                    host.selectedView?.setBackgroundResource(R.drawable.btn_white_bg)
                    host.selectedLanguage = target.second as String
                    // The clicked view must be a TextView; it becomes the row that is reset on the
                    // next change.
                    host.selectedView = view as TextView
                    host.selectedView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.baseline_green_24, 0)
                    host.selectedView?.setBackgroundResource(R.drawable.btn_text_bg)
                }
            }
            3 -> {
                // The stored open count picks the path. At counts 0, 5, 10 and so on, the launcher
                // is wrapped in CoroutineTask inside the ListActivity scope, and at any other
                // count it is launched directly. Example: 7 % 5 = 2, so a count of 7 gives a
                // direct launch.
                val num = PreferenceStore.getInt(0, "KEY_OPEN_FILE_COUNT")
                if (num % 5 != 0) {
                    (target as ActivityResultLauncher<Unit>).launch(Unit)
                } else {
                    (host as ListActivity).lifecycleScope.launch {
                        CoroutineTask(target as ActivityResultLauncher<Unit>, null).l(Unit)
                    }
                }
                // The count is written back at once, before the coroutine path finishes, so each
                // click sees the next value.
                PreferenceStore.putInt(num + 1, "KEY_OPEN_FILE_COUNT")
            }
            4 -> {
                // Same every-fifth rule as action 3, but with MainActivity's scope and
                // CoroutineRunSuspendLambda. Both actions share KEY_OPEN_FILE_COUNT, so opens from
                // either screen advance the same cycle.
                val num = PreferenceStore.getInt(0, "KEY_OPEN_FILE_COUNT")
                if (num % 5 != 0) {
                    (target as ActivityResultLauncher<Unit>).launch(Unit)
                } else {
                    (host as MainActivity).lifecycleScope.launch {
                        CoroutineRunSuspendLambda(target as ActivityResultLauncher<Unit>, null).l(Unit)
                    }
                }
                PreferenceStore.putInt(num + 1, "KEY_OPEN_FILE_COUNT")
            }
            // The adapter's items property is cast to the remote-file click action and called with
            // the RemoteFile passed as host.
            5-> {
                ((target as PageAdapter).items as RemoteFileClickListener).invoke(host as RemoteFile)
            }
            6 -> {
                with(target as Button){
                    // A button that is not clickable ignores the click entirely, and the dialog
                    // stays open.
                    if (isClickable){
                        // A review is requested only when the fragment asks for one and its
                        // activity is a ListActivity.
                        if ((host as BatchFragment).shouldRequestReview){
                            (host.activity as? ListActivity)?.let { activity ->
                                val manager = ReviewManagerFactory.create(activity)
                                // The review request is asynchronous. The review flow is launched
                                // only if the request task succeeds, and a failed request is
                                // ignored.
                                val requestTask = manager.requestReviewFlow()
                                requestTask.addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        // The fragment is dismissed right after the request is
                                        // sent, without waiting for it, so the review flow is
                                        // launched against the activity rather than the fragment.
                                        manager.launchReviewFlow(activity, task.result)
                                    }
                                }
                            }
                        }
                        (host as BatchFragment).dismiss()
                    }
                }
            }
            7 -> {
                // Here host is the input field and target is the fragment. The keyword is passed
                // on as typed, even when empty, and the search runs only when the fragment sits in
                // a PDFReaderActivity.
                val searchKeyword = (host as EditText).text.toString()
                ((target as ReaderFragment).activity as? PDFReaderActivity)?.searchText(searchKeyword)
                target.hideKeyboardAndDismiss()

            }
            8-> {
                // The typed text is read as a 1-based page number and passed on as 0-based, so "3"
                // selects page index 2.
                val editText = (target as EditText).text.toString()
                try {
                    if ((host as PasswordDialog).activity is PageSelectListener) {
                        (host.activity as PageSelectListener).onPageSelected(editText.toInt() - 1)
                    }
                } catch (e: Exception) {
                    // Text that is not an integer throws NumberFormatException, which is printed
                    // and ignored. No page changes, but the keyboard is still hidden and the
                    // dialog still closes.
                    e.printStackTrace()
                }
                ((host as PasswordDialog).context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(host.dialog?.currentFocus?.windowToken, 2)
                host.dismiss()
            }
            9-> {
                (target as SignatureDrawFragment).lifecycleScope.launch {
                    // drop(1) skips the first value the SignatureScope flow emits, and first()
                    // suspends until the next one, which is then handed to the collector. This
                    // wait is tied to the fragment's lifecycle.
                    SignatureListCollector(target, null).i(SignatureScope.scope.drop(1).first(), null)
                }
                // The board's point lists are wrapped in a Signature and passed to
                // SignatureSaveCoroutine, which runs in GlobalScope rather than the fragment's
                // scope.
                val boards: List<List<PointF>> = (host as SignatureDrawingBoard).pathPointF
                val boardInfo = Signature(boards)
                z_2.p(GlobalScope, null, 0, SignatureSaveCoroutine(boardInfo, null), 3)
            }
            10 -> {
                with(target as SearchActivity){
                    // The query is cleared and the adapter gets the list held by the captured
                    // Ref.ObjectRef. refreshEmptyState runs last, so it sees the items that were
                    // just set.
                    getSearchEditText().setText("")
                    adapter.setItems((host as Ref.ObjectRef<*>).element as MutableList<Any?>)
                    refreshEmptyState()
                }
            }
            11 -> {
                // This context is used only to start a viewer for a link.
                val host = host as Context

                // When the lookup keyed by n yields null, only the view in a0 is hidden and no
                // other state changes.
                val editPosition = ( target as PDFView ).T.c?.get((target as PDFView ).n)

                if (editPosition == null){ (target as PDFView ).a0.visibility = View.GONE }
                else{
                    // The same lookup is repeated here. It was just found non-null, so the !! on
                    // it below holds.
                    val pdfEditInfo = (target as PDFView ).T.c?.get((target as PDFView ).n)


                    // A non-empty string becomes a URI and is opened with ACTION_VIEW. A null or
                    // empty string leads to nativeRemoveAnnot instead, so each click takes exactly
                    // one of the two outcomes.
                    val link = ((target as PDFView ).W.d as String?)?.takeIf { it.isNotEmpty() }?.let {
                        Uri.parse(it) // 转换为 URI
                    }

                    if (link != null) { // 仅当 link 非空时执行跳转
                        val intent = Intent(Intent.ACTION_VIEW, link)
                        try {
                            // When no app can handle the URI, ActivityNotFoundException is printed
                            // and the reset that follows still runs.
                            host.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    } else {
                        with(target as PDFView ){
                            // After either outcome, W is cleared and n is passed on before being
                            // set to -1, so the old index is still the one used. Then f0 is set, a
                            // PDFReaderActivity held in G is told through onAnnotationRemoved, and
                            // a0 is hidden last.
                            S.nativeRemoveAnnot(pdfEditInfo!!,W.b)
                        }
                    }

                    (target as PDFView ).W = null

                    (target as PDFView ).g.D((target as PDFView ).n)
                    (target as PDFView ).M()
                    (target as PDFView ).n = -1


                    (target as PDFView ).f0 = true
                    (target as PDFView ).g.D(-1)
                    (target.G as PDFReaderActivity?)?.onAnnotationRemoved()

                    (target as PDFView ).a0.visibility = View.GONE


                }
            }
            12 -> {
               with(target as ConfirmDialogFragment){
                   // host supplies the package name used by every intent in this branch.
                   val context = host as Context?
                   try {
                       // If starting this intent throws ActivityNotFoundException or
                       // SecurityException, both handlers fall back to the same app-details screen
                       // in system settings.
                       startActivity(com.bumptech.glide.d_2.q(context?.packageName ?: ""))
                   } catch (e: ActivityNotFoundException) {
                       e.printStackTrace()
                       val packageName = context?.packageName ?: ""
                       val intent = Intent()

                       // From API 28 the APPLICATION_DETAILS_SETTINGS action with a package: URI
                       // is used. Below that, the settings app's InstalledAppDetails class is
                       // addressed directly, with the package name as an extra.
                       if (Build.VERSION.SDK_INT >= 28) {
                           intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                           intent.setData(Uri.fromParts("package", packageName, null as String?))
                       } else {
                           intent.setAction("android.intent.action.VIEW")
                           intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
                           intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
                       }
                       startActivity(intent)
                   } catch (e: SecurityException) {
                       e.printStackTrace()
                       val packageName = context?.packageName ?: ""
                       val intent = Intent()

                       if (Build.VERSION.SDK_INT >= 28) {
                           intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                           intent.setData(Uri.fromParts("package", packageName, null as String?))
                       } else {
                           intent.setAction("android.intent.action.VIEW")
                           intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
                           intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
                       }
                       startActivity(intent)
                   }
                   // The dialog is dismissed after whichever start succeeded.
                   dismiss()
               }
            }
            // Opens ITPSortActivity from the ITPSelectActivity host through the launcher, with no
            // extras.
            13-> { (target as ActivityResultLauncher<Intent>).launch( Intent(host as ITPSelectActivity, ITPSortActivity::class.java)) }
            14-> {
                // Only the absolute paths of the selected entries are sent, in selection order, as
                // a String array under KEY_SELECTED_FILE_PATH_LIST. Example: two selected files
                // give a two-element array.
                val intent = Intent(host as MergeSelectActivity, MergeSearchActivity::class.java)
                val list = (host as MergeSelectActivity).pageListAdapter.selectedItems as ArrayList<Pair<*, *>>
                val listResult = ArrayList<String>(list.size)
                for (s in list) {
                    listResult.add((s.first as File).absolutePath)
                }
                intent.putExtra("KEY_SELECTED_FILE_PATH_LIST", listResult.toTypedArray())
                (target as ActivityResultLauncher<Intent>).launch(intent)
            }
            15 -> {
                val list: MutableList<Pair<*, *>> = BaseLifecycleActivity.pendingRecords as MutableList<Pair<*, *>>
                // A target no longer in pendingRecords is ignored. The same index is used for removal and
                // the adapter notification so rows stay aligned.
                val index = list.indexOf(target as Pair<*, *>)
                if (index < 0) return
                ((target as Pair<*, *>).second as FileRecord?)?.password = ""
                // The record's password is cleared before the entry leaves the list. The adapter
                // is then notified and its loader callback is run.
                list.removeAt(index)
                (host as RecordAdapter).notifyItemRemoved(index)
                ((host as RecordAdapter).loader as eb.a_2).invoke()
            }
            // The select screen's mode is passed on to ToolsSearchActivity as KEY_ACTION_CODE.
            16 -> { (target as ActivityResultLauncher<Intent>).launch( Intent(host as ToolsSelectActivity, ToolsSearchActivity::class.java).putExtra("KEY_ACTION_CODE", (host as ToolsSelectActivity).mode)) }
            // Forwards the host pair unchanged to the handler.
            17->{ (target as ItemActionHandler).onItemAction((host as Pair<*, *>)) }
            18 -> {
                val context = target as SplitPreviewActivity
                // From API 30 all-files access is checked; below that, a WRITE_EXTERNAL_STORAGE
                // result of 0 means PERMISSION_GRANTED. The result is only logged as
                // split_process_granted or split_process_denied, and the split starts either way.
                val granted = if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager()
                    else ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                AnalyticsLogger.logEvent(null, "split_process_".plus(if (granted) "granted" else "denied"))
                // host carries the page indices to split, and SplitStarter runs in the activity's
                // lifecycleScope.
                val pages = host as IntArray
                context.lifecycleScope.launch {
                    app.split.SplitStarter(context, pages).run()
                }
            }
            19-> { (target as ItemActionHandler).onItemAction((host as Pair<*, *>)) }
            20 -> {
                val booleans = (target as SplitSelectPageActivity).pageAdapter?.selected
                // Each true flag becomes its index, so [true, false, true] gives [0, 2]. An empty
                // selection still launches the preview with an empty array, and nothing launches
                // when pageAdapter or its selection is null. A missing file path is sent as an
                // empty string.
                booleans?.mapIndexed { index: Int, b: Boolean ->
                    if (b) index else null
                }?.filterNotNull()?.let {
                    (host as ActivityResultLauncher<Intent>).launch( Intent(target, SplitPreviewActivity::class.java)
                        .putExtra("KEY_FILE_PATH", (target as SplitSelectPageActivity).intent.getStringExtra("KEY_FILE_PATH")?: "")
                        .putExtra("KEY_PASSWORD", (target as SplitSelectPageActivity).password)
                        .putExtra("KEY_SPLIT_PAGES", it.toIntArray()) )
                }
            }


            else -> {
                (target as BaseBottomSheetDialog).let { baseActivity ->
                    (baseActivity.context ?: RBApplication.instance ?: return).let { context ->
                        with(AppWidgetManager.getInstance(context)) {
                            (host as ViewPager2).let { pager ->
                                ComponentName(context,  if (pager.currentItem  == 0) RecentFilesAppWidgetProvider::class.java else TabAppWidgetProvider::class.java).apply {
                                    // Any other actionId pins a widget. Pager page 0 picks
                                    // RecentFilesAppWidgetProvider and any other page picks
                                    // TabAppWidgetProvider. The context comes from the dialog or
                                    // else the application instance, and the click is dropped when
                                    // neither exists. Pinning happens only while the dialog's
                                    // activity is RESUMED; otherwise nothing is done and the
                                    // dialog stays open.
                                    if (Lifecycle.State.RESUMED == baseActivity.activity?.lifecycle?.currentState ){
                                        WidgetPinHelper.requestPin(this@with, this)
                                        // The event name groups the reader-exit count by fives:
                                        // counts 0 to 4 log widget_click_1, and a count of 7 logs
                                        // widget_click_2.
                                        AnalyticsLogger.logEvent(null, "widget_click_${PreferenceStore.getInt(0, "KEY_EXIT_READER_COUNT")/ 5 +1 }" )
                                        baseActivity.lifecycleScope.launch { onWidgetRequested() }
                                        // After dismissal, whichever reader activity hosts the
                                        // dialog gets widgetAdded set.
                                        baseActivity.dismiss()
                                        (baseActivity.activity as? PDFReaderActivity)?.widgetAdded = true
                                        (baseActivity.activity as? OfficeReaderActivity)?.widgetAdded = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
