/*
 * Shows an office document and keeps the user's reading progress for it. On create, it takes the
 * path from the KEY_PDF_PATH extra, or else converts the intent's data URI. A known path is
 * matched against FileRepository.listeners to find the File and its FileRecord, and the load is
 * then posted as an OfficeRunnable. An unmatched URI is handed to OfficeFileLoader instead.
 * OfficeViewer holds the render control and an optional page view, and page jumps, dark mode,
 * search and progress saving all go through it. Back presses and the search icon share handleExit,
 * which closes an open search before leaving the screen.
 */
package com.test.hftq.reader

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsLogger
import app.ui.base.BaseActivity
import app.reader.ui.DarkModeListener
import app.reader.ui.PageSelectListener
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import app.consent.InterstitialAdHolder
import control.ExcelView
import app.docs.DocumentHelper
import executor.ExecutorHolder
import exitdialog.ExitDialog
import exitdialog.ExitDialogState
import app.filescan.FileRepository
import java.io.File
import kotlin.jvm.internal.Ref
import manager.ReaderManager
import app.reader.tasks.FileRecordUpdater
import office.OfficeClickListener
import app.reader.tasks.OfficeFileLoader
import office.OfficeRunnable
import office.OfficeTextWatcher
import office.OfficeViewer
import page.PageState
import pages.PageView
import pb.T_2
import pb.z_2
import prefs.PreferenceStore
import app.billing.ActionRunnable
import app.ui.dialog.EditorActionListener
import util.ResultUtils
import viewer.ViewerCallback

class OfficeReaderActivity : BaseActivity(), PageSelectListener, ViewerCallback, DarkModeListener {
    /**
     * Null until onCreate and again after onDestroy, which is why every caller uses safe calls.
     */
    var documentHelper: OfficeViewer? = null
    var file: File? = null
    /**
     * Set in onCreate; onDestroy subtracts it to report how long the file was open.
     */
    var startTime: Long = 0
    private val backButton by lazy { requireViewById<ImageView>(R.id.back_button)
    }
    /**
     * Checked on every resume; while true, the activity finishes as soon as it comes back to the
     * foreground.
     */
    var finishRequested: Boolean = false
    var widgetAdded = false

    /**
     * The mode is saved under KEY_OFFICE_DARK_MODE, and onCreate reads it back so the next
     * document opens in the same mode.
     */
    override fun onDarkModeChanged(isNightMode: Boolean) {
        PreferenceStore.putBoolean("KEY_OFFICE_DARK_MODE", isNightMode)
        documentHelper?.setDarkMode(isNightMode)
    }

    override fun onSettingsChanged() {
    }

    /**
     * Documents with a page view jump through it. Without one, only an ExcelView can jump, and any
     * other view ignores the request.
     */
    override fun onPageSelected(n: Int) {
        if (this.documentHelper?.getPageView() != null) {
            this.documentHelper?.getPageView()?.gotoPage(n)
        } else {
            val currentView = this.documentHelper?.control?.getView()
            if (currentView is ExcelView) {
                (this.documentHelper?.control?.getView() as ExcelView).gotoPage(n)
            }
        }
    }

    override fun onBackPressed() {
        handleExit()
    }

    var fileRecord: FileRecord? = null
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        startTime = System.currentTimeMillis()
        setContentView(R.layout.activity_reader_office)
        BaseActivity.markForResume(this)
        // From Android 11 (R) this checks all-files access; below that it checks the write-storage
        // grant, where 0 means granted. The result picks which analytics event is sent,
        // reader_granted or reader_denied.
        val permission =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)Environment.isExternalStorageManager()  else ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
        AnalyticsLogger.logEvent(null, "reader_"+if (permission) "granted" else "denied")
        backButton.setOnClickListener {
            this.handleExit()
        }
        // The viewer must exist before dark mode is applied below and before the load runnable is
        // posted.
        this.documentHelper = OfficeViewer(this)
        // Opening search hides the normal toolbar group and shows the input and search icon;
        // handleExit undoes exactly these changes.
        searchToggleButton.setOnClickListener {
            searchGroup.visibility = View.GONE
            searchInput.visibility = View.VISIBLE
            searchIcon.visibility = View.VISIBLE
        }
        // While the input is visible, handleExit only closes the search, so this icon acts as the
        // close button for search.
        searchIcon.setOnClickListener {
            handleExit()
        }
        searchInput.addTextChangedListener(OfficeTextWatcher(this, 0))
        searchInput.setOnEditorActionListener(EditorActionListener(this, 3))
        moreButton.setOnClickListener(OfficeClickListener(this, 3))
        val isDarkModeOn = PreferenceStore.getBoolean("KEY_OFFICE_DARK_MODE", false)
        documentHelper?.setDarkMode(isDarkModeOn)
        shareButton.setOnClickListener(OfficeClickListener(this, 4))
        clearButton.setOnClickListener(OfficeClickListener(this, 5))
        // The interstitial is shown only once KEY_RATE_GUIDE_HAS_SHOWN is set, and the launching
        // class is added to pendingClasses first.
        if (PreferenceStore.getBoolean("KEY_RATE_GUIDE_HAS_SHOWN", false)){
            InterstitialAdHolder.pendingClasses.add(getLaunchedFrom())
            InterstitialAdHolder.show(this, false, null, 6)
        }
        ReaderManager.getInstance()
        // The path is held in a Ref so OfficeFileLoader and OfficeRunnable can share the same
        // holder with this method.
        val result = Ref.ObjectRef<String?>()
        result.element = this.intent.getStringExtra("KEY_PDF_PATH")
        val path = this.intent.data
        val pathTmp = result.element
        // The extra takes priority. The data URI is used only when the extra is missing or empty,
        // and a conversion that throws leaves an empty string.
        if (pathTmp == null||pathTmp.isEmpty()) {
            if (path != null) {
                var pathInner = ""
                try {
                    pathInner = com.bumptech.glide.c_2.j(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result.element = pathInner
            }
        }

        // Search is hidden for spreadsheets. A path like report.XLSX fails the xls test but passes
        // the separate xlsx test, so the toggle becomes GONE; a .docx path keeps it visible.
        searchToggleButton.visibility = if (ResultUtils.isTrue(result.element?.let {
                if (it.endsWith("xls", ignoreCase = true)) {
                    true
                } else {
                    val es = it.endsWith("xlsx", ignoreCase = true)
                    Log.i("OfficeReaderActivity", "${it} $es")
                    es
                }
            })) View.GONE else View.VISIBLE
        // Still empty means the path could not be resolved here, so the URI is handed to
        // OfficeFileLoader; with no URI at all, nothing is loaded.
        val pathTmp2 = result.element
        if (pathTmp2 == null || pathTmp2.isEmpty()) {
            if (path != null) {
                z_2.p(
                    T_2.b,
                    null,
                    0,
                    run<suspend kotlinx.coroutines.CoroutineScope.() -> Unit> { { OfficeFileLoader(result, path, this@OfficeReaderActivity) } } as Function2<*, *, *>,
                    3
                )
            }
        } else {
            // If no listener matches, let still runs on null and file is set to null.
            FileRepository.listeners.firstOrNull {
                it.first.absolutePath.equals(result.element)
            }?.first.let {
                file = it
            }
            // The same lookup again. With no match, onCreate returns here, skipping the title, the
            // load and the openfile event; a matched entry with a null record starts at page 1.
            FileRepository.listeners.firstOrNull {
                it.first.absolutePath.equals(result.element)
            }?.let {
                fileRecord = it.second
                PageState.startPage = it.second?.lastReadPage ?: 1
            } ?: return


            this.titleView.text = this.file?.let { DocumentHelper.nameWithoutExtension(it) }
            var extension = file?.extension?.lowercase() ?: ""
            // The load runs later on the container's message queue rather than inside onCreate.
            this.containerLayout.post(
                OfficeRunnable(
                    this,
                    result,
                    0
                )
            )
            // A trailing x is dropped before logging, so docx logs openfile_doc, xlsx logs
            // openfile_xls and pdf stays openfile_pdf.
            AnalyticsLogger.logEvent(null, "openfile_"+if (extension.endsWith("x")) extension.substring(0,extension.length-1) else extension)
        }
    }

    /** Redraws the document's view after the engine changed what it shows. */
    fun refreshViews() {
        documentHelper?.control?.getView()?.invalidate()
    }

    private val infoButton by lazy { requireViewById<View>(R.id.info_button) }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the executor returned by ExecutorHolder once the screen is gone.
        ExecutorHolder.getExecutor().shutdown()
        this.mainHandler.removeCallbacks(this.hideRunnable)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The control is disposed and cleared before the viewer reference is dropped, so nothing
        // holds a disposed control.
        this.documentHelper?.let { documentHelper ->
            val current = documentHelper.control
            if (current != null) {
                current.dispose()
                documentHelper.control = null
            }
        }
        this.documentHelper = null
        val extension = file?.extension?.lowercase() ?: ""
        AnalyticsLogger.logEvent(null, "closefile_"+if (extension.endsWith("x")) extension.substring(0,extension.length-1) else extension)
        val bundle = Bundle()
        bundle.putString("extension", file?.extension ?: "")
        // Size is sent in KiB and time in whole seconds; for example, 5,000,000 bytes gives 4882
        // and 90,500 ms gives 90.
        bundle.putLong("filesize", (file?.length() ?: 0L) shr 10)
        bundle.putLong("time", (System.currentTimeMillis() - startTime) / 1000)
        AnalyticsLogger.logEvent(bundle, "view_file")
    }

    override fun onResume()
    {
        super.onResume()
        if(this.finishRequested)
        {
            this.finish()
        }
    }

    /**
     * Progress is saved on every stop, not just on exit, so it survives the process being killed
     * while in the background.
     */
    override fun onStop() {
        super.onStop()
        fileRecord?.let { record ->
            record.lastReadTime = System.currentTimeMillis()
            // Views without a page view, such as spreadsheets, always save page 0.
            val currentPage = (if (documentHelper?.getPageView() != null) documentHelper?.getPageView()?.currentPageIndex else 0) ?: 0
            record.lastReadPage =currentPage
            // Marked finished once the current index reaches the last page; with 10 pages, index 9
            // gives 9 <= 9, which is true.
            record.finished = ResultUtils.isTrue(documentHelper?.getPageView()?.let {  it.pageCount -1 <= it.currentPageIndex })
            // The updated record is handed to FileRecordUpdater through z_2.p.
            z_2.p(T_2.b, null, 0, run<suspend kotlinx.coroutines.CoroutineScope.() -> Unit> { { FileRecordUpdater(record) } } as Function2<*, *, *>, 3)
        }
    }

    private val inputMethodManager by lazy { getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }
    val searchIcon by lazy { requireViewById<ImageView>(R.id.search_button) }
    val searchToggleButton by lazy { requireViewById<ImageButton>(R.id.search_toggle) }

    private val searchGroup by lazy { requireViewById<Group>(R.id.group_search) }
    private val moreButton by lazy { requireViewById<ImageButton>(R.id.more_button) }
    private val shareButton by lazy { requireViewById<ImageButton>(R.id.share_button) }
    private val clearButton by lazy { requireViewById<ImageButton>(R.id.clean_button) }
    /**
     * Closing an open search comes first. Otherwise, a portrait exit may show the exit dialog, and
     * any other orientation simply finishes.
     */
    fun handleExit() {
        if (searchInput.visibility == View.VISIBLE) {
            searchInput.visibility = View.GONE
            searchIcon.visibility = View.GONE
            this.documentHelper?.getPageView()?.let {
                PageView.searchText = ""
                it.invalidate()
            }
            searchInput.setText("")
            searchGroup.visibility = View.VISIBLE
            searchToggleButton.visibility = View.VISIBLE
            // The keyboard is hidden through the input's window token after the input has been
            // cleared and hidden.
            inputMethodManager.hideSoftInputFromWindow(searchInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } else if (requestedOrientation == 1){
            val count = PreferenceStore.getInt(0,"KEY_EXIT_READER_COUNT")
            // The dialog is due on every fifth counted exit: a stored count of 4 triggers it, then
            // 5 is saved. Below Android O, or when ExitDialogState says to skip, the activity
            // finishes instead.
            if (count % 5 == 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !ExitDialogState.shouldSkip()){
                    ExitDialog().invokeSafely(this.supportFragmentManager, null)
                }else finish()
            }else finish()
            // The count goes up whether or not the dialog appeared.
            PreferenceStore.putInt(count+1,"KEY_EXIT_READER_COUNT")
        } else finish()
    }

    /**
     * Posts to the main thread; onDestroy removes hideRunnable from it so the runnable cannot fire
     * after the screen is gone.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private val progressLayout by lazy {
        requireViewById<ViewGroup>(R.id.progress_layout)
    }
    val searchInput by lazy { requireViewById<EditText>(R.id.search_input) }

    val containerLayout by lazy { requireViewById<FrameLayout>(R.id.container_layout,  ) }
    private val titleView by lazy { requireViewById<TextView>(R.id.titleView) }

    private val hideRunnable: Runnable = ActionRunnable(this,13)

    companion object {
        /** Compose stability marker that ActionRunnable reads, as for the billing screens. */
        @JvmField val STABILITY = 0
    }
}
