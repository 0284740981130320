/*
 * A collapsible top bar for the PDF reader screen. It switches its buttons and the window's system
 * UI flags according to the integer view state in the activity's viewEvents flow. Coroutines
 * started in init run the loadPdfToolbar and collectPdfToolbar helpers, and most button clicks
 * pass the clicked view's id to the reader activity. Height changes come either from a
 * ValueAnimator in expandToolbar/collapseToolbar or from finger drags fed to onVerticalDrag, which
 * settleToolbar later snaps to a final state. The hosting context is cast to several activity
 * types, so it must be an activity that implements all of them.
 */
package com.test.hftq.reader.view

import app.list.ClickDispatcher
import app.analytics.AnalyticsLogger
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.github.barteksc.pdfviewer.PDFView
import com.test.hftq.R
import app.ui.base.BaseActivity
import com.test.hftq.reader.PDFReaderActivity
import app.docs.AppFlags
import app.docs.AppLogger
import control.ToolbarControl
import app.reader.ui.FileDetailDialog
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.reader.ui2.openPdfSearch
import app.reader.ui2.initPdfReader
import app.reader.ui2.collectPdfToolbar
import app.reader.ui2.PDFToolbarHeightAnimator
import app.reader.ui2.loadPdfToolbar
import app.reader.ui2.sendPdfToolbar
import app.reader.ui2.ToolbarAnimationListener
import app.reader.ui2.ToolbarListener
import search.SearchTextWatcher
import app.ui.dialog.EditorActionListener
import touch.TouchAware
import util.isTrue

/**
 * The overrides isAnimating, setTouching, setDoodleState, onVerticalDrag and settleToolbar belong
 * to the ToolbarControl and TouchAware contracts, so the drag and animation code below is driven
 * from outside this view.
 */
class PDFToolbar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), ToolbarControl, TouchAware {

    // Also sizes the status bar spacer to the status bar height.
    private val expandHeight: Int by lazy {
        // The context must be a BaseActivity, or the lazy initializer throws ClassCastException
        // the first time expandHeight is read.
        val statusBarHeight = (context as BaseActivity).statusBarHeight
        var statusBarParams: ViewGroup.LayoutParams? = statusBar.layoutParams
        // If the spacer has no layout params yet, new ones are created with MATCH_PARENT (-1)
        // width before its height is set.
        if (statusBarParams == null) {
            statusBarParams = ConstraintLayout.LayoutParams(-1, statusBarHeight)
        }
        statusBarParams.height = statusBarHeight
        statusBar.layoutParams = statusBarParams
        // Full toolbar height in pixels, using the system display density. For example, at density
        // 3 with a 72 px status bar the result is 72 + 180 = 252.
        statusBarHeight + (60 * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Holds only the most recent height animation. expand and collapse cancel it before replacing
     * it, and it is cancelled again on detach.
     */
    private var animator: ValueAnimator? = null

    private val menu: ImageView by lazy { requireViewById(R.id.menu) }

    /**
     * The activity's shared view state (0 to 3). It decides which controls applyState shows and
     * whether drags and settling act at all.
     */
    internal val viewState: MutableStateFlow<Int> by lazy { (context as PDFReaderActivity).viewEvents }

    private val inputMethodManager: InputMethodManager by lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private val back: ImageButton by lazy { requireViewById(R.id.back) }

    private val search: ImageView by lazy { requireViewById(R.id.search) }

    private val save: ImageView by lazy { requireViewById(R.id.save) }

    private val share: ImageView by lazy { requireViewById(R.id.share) }

    private val toolbar: Group by lazy { requireViewById(R.id.toolbar) }

    private val toolbarNormal: Group by lazy { requireViewById(R.id.toolbarNormal) }

    private val searchEditText: EditText by lazy { requireViewById(R.id.searchWrap) }

    val clearSearch: ImageView by lazy { requireViewById(R.id.clearSearch) }

    val editComplete: TextView by lazy { requireViewById(R.id.editComplete) }

    private val rewardedAdTag: ImageView by lazy { requireViewById(R.id.rewardedAdTag) }

    private val doodlePrevious: ImageView by lazy { requireViewById(R.id.doodlePrevious) }

    private val doodleNext: ImageView by lazy { requireViewById(R.id.doodleNext) }

    private val window: Window by lazy { (context as Activity).window }

    private val textMode: ImageView by lazy { requireViewById(R.id.textMode) }

    /**
     * Coroutines launched here follow the activity's lifecycle, not this view's attachment.
     */
    private val lifecycleScope: LifecycleCoroutineScope by lazy { (context as LifecycleOwner).lifecycleScope }

    /**
     * Every click handler below casts this again to PDFReaderActivity, so the context must be both
     * types.
     */
    private val listener: ToolbarListener by lazy { context as ToolbarListener }

    private val statusBar: View by lazy { requireViewById(R.id.statusBar) }

    private val rotationIcon: ImageView by lazy { requireViewById(R.id.rotationIcon) }

    /**
     * A plain JVM field, so Java-side helpers can read and write it directly. Both expand and
     * collapse set it to true once their animator starts.
     */
    @JvmField
    internal var isAnimating = false

    /**
     * Remembers whether the save button is wanted. This lets state 1, a drag reveal and settling
     * restore it after other states have hidden it.
     */
    private var saveVisible = false

    /**
     * Asks the activity again on every read, so two reads can return different files.
     */
    private val file: File?
        get() = (context as PDFReaderActivity).getCurrentFile()

    init {
        // The layout must be inflated before any lazy view lookup below, because requireViewById
        // throws when an id is missing.
        LayoutInflater.from(context).inflate(R.layout.pdf_toolbar_layout, this, true)
        lifecycleScope.launch { loadPdfToolbar(this@PDFToolbar) }
        lifecycleScope.launch { collectPdfToolbar(this@PDFToolbar) }
        rotationIcon.setOnClickListener(
            ClickDispatcher(
                context,
                18
            )
        )
        // Opens the file detail dialog with the current path under FILE_PATH, or an empty string
        // when there is no file. The bundle is filled after it is attached, which works because
        // the dialog holds the same Bundle object.
        menu.setOnClickListener {
            val currentPath = file?.absolutePath
            AppLogger.logDebug("PDFToolbar", "menu click " + (currentPath ?: ""))
            val filePath = file?.absolutePath ?: ""
            val bundle = Bundle()
            val detailDialog = FileDetailDialog()
            detailDialog.arguments = bundle
            bundle.putString("FILE_PATH", filePath)
            detailDialog.show((context as AppCompatActivity).supportFragmentManager, null)
        }
        // Clears the flag before hiding, so later state changes do not show the save button again
        // until setSaveVisible(true) is called.
        save.setOnClickListener { view ->
            saveVisible = false
            save.visibility = View.GONE
            (listener as PDFReaderActivity).onToolbarClick(view.id)
        }
        // Logs an analytics event, then launches sendPdfToolbar on the lifecycle scope instead of
        // changing state directly.
        search.setOnClickListener {
            AnalyticsLogger.logEvent(null, "pdf_search")
            lifecycleScope.launch { sendPdfToolbar(this@PDFToolbar) }
        }
        // Does nothing when there is no current file.
        share.setOnClickListener {
            val sharedFile = file
            if (sharedFile != null) {
                com.bumptech.glide.c_2.w(context, listOf(sharedFile))
            }
        }
        // Clearing the text triggers the SearchTextWatcher before the activity receives the click
        // id.
        clearSearch.setOnClickListener { view ->
            searchEditText.setText("")
            (listener as PDFReaderActivity).onToolbarClick(view.id)
        }
        // These buttons have no local logic. The activity tells them apart by view id.
        back.setOnClickListener { view -> (listener as PDFReaderActivity).onToolbarClick(view.id) }
        editComplete.setOnClickListener { view -> (listener as PDFReaderActivity).onToolbarClick(view.id) }
        doodlePrevious.setOnClickListener { view -> (listener as PDFReaderActivity).onToolbarClick(view.id) }
        doodleNext.setOnClickListener { view -> (listener as PDFReaderActivity).onToolbarClick(view.id) }
        textMode.setOnClickListener { view -> (listener as PDFReaderActivity).onToolbarClick(view.id) }
        searchEditText.addTextChangedListener(SearchTextWatcher(this, 1))
        searchEditText.setOnEditorActionListener(EditorActionListener(this, 5))
    }

    /** The search field's IME action (EditorActionListener kind 5). */
    fun onSearchAction(actionId: Int): Boolean {
            // Returns true only for the IME search action with an empty query, which consumes the
            // key press. Every other case returns false.
            var handled = false
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                val query = searchEditText.text.toString()
                if (query.length == 0) {
                    handled = true
                } else {
                    // Hands the query to the PDF view's handler as message 1.
                    val pdfView: PDFView = (listener as PDFReaderActivity).getPdfView()
                    pdfView.w()
                    // The message carries what = 1 and the raw query string as obj.
                    val message = Message()
                    message.what = 1
                    message.obj = query
                    pdfView.B.sendMessage(message)
                    // The keyboard is hidden only after a non-empty query has been sent.
                    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            return handled
    }

    // Updates the toolbar views for the given view state.
    fun applyState(state: Int) {
        // Only states 0 to 3 are handled. Any other value leaves the views unchanged.
        when (state) {
            // State 0 goes full screen: the status bar is hidden too, every control group is
            // hidden and the height animates to 0. saveVisible is kept so a later reveal can
            // restore the save button.
            0 -> {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                toolbar.visibility = GONE
                toolbarNormal.visibility = GONE
                save.visibility = GONE
                searchEditText.visibility = GONE
                clearSearch.visibility = GONE
                collapseToolbar()
            }
            // State 1 is the normal bar. It clears any search text, hides the search, edit and
            // doodle controls, restores save from saveVisible, and animates back to full height.
            1 -> {
                inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                setImmersiveFlags()
                toolbarNormal.visibility = VISIBLE
                toolbar.visibility = VISIBLE
                back.setImageResource(2131231315)
                searchEditText.visibility = GONE
                searchEditText.setText("")
                clearSearch.visibility = GONE
                editComplete.visibility = GONE
                rewardedAdTag.visibility = GONE
                doodleNext.visibility = GONE
                doodlePrevious.visibility = GONE
                save.visibility = (if (saveVisible) View.VISIBLE else View.GONE)
                expandToolbar()
            }
            // State 2 is search. The height jumps to expandHeight without animation. The field
            // takes focus before showSoftInput, because the IME only opens for a focused view.
            2 -> {
                val params = layoutParams
                params.height = expandHeight
                layoutParams = params
                setImmersiveFlags()
                toolbar.visibility = VISIBLE
                searchEditText.visibility = VISIBLE
                searchEditText.requestFocus()
                inputMethodManager.showSoftInput(searchEditText, 0)
                save.visibility = GONE
                toolbarNormal.visibility = VISIBLE
                clearSearch.visibility = GONE
            }
            // State 3 is edit mode. The normal button group is replaced by the editComplete
            // button, and the height is set directly, without animation.
            3 -> {
                val params = layoutParams
                params.height = expandHeight
                layoutParams = params
                setImmersiveFlags()
                toolbarNormal.visibility = GONE
                toolbar.visibility = VISIBLE
                back.setImageResource(2131231106)
                save.visibility = GONE
                searchEditText.visibility = GONE
                editComplete.visibility = VISIBLE
                searchEditText.setText("")
                clearSearch.visibility = GONE
            }
        }
    }

    /**
     * On the first assignment, when no params exist yet, the height is forced to expandHeight. The
     * toolbar therefore starts expanded whatever height the parent asked for, and reading
     * expandHeight also sizes the status bar spacer.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        val layoutParams: ViewGroup.LayoutParams? = getLayoutParams()
        if (layoutParams == null && null != params) {
            params.height = expandHeight
        }
        super.setLayoutParams(params)
    }

    fun setDoneDrawable(mode: Boolean) {
        // The horizontal padding is 24 dp only when mode is true and AppFlags.mode is 0, and 8 dp
        // otherwise. At density 2 that is 48 px versus 16 px.
        val padding = if (mode && AppFlags.mode.value == 0) {
            (24 * Resources.getSystem().displayMetrics.density).toInt()
        } else {
            (8 * Resources.getSystem().displayMetrics.density).toInt()
        }
        editComplete.setPadding(
            padding,
            8,
            padding,
            8
        )
        // Uses the same condition as the padding, so the tag and the wider padding always appear
        // together.
        rewardedAdTag.visibility =
            if (mode && AppFlags.mode.value == 0) View.VISIBLE else View.GONE
    }

    /**
     * The flag is always stored, but the button becomes visible at once only in states 1 or 3. In
     * other states it waits for applyState(1) or a drag reveal.
     */
    fun setSaveVisible(visible: Boolean) {
        this.saveVisible = visible
        save.visibility = (
                if (visible && (1 == viewState.value || 3 == viewState.value)) View.VISIBLE
                else View.GONE)
    }

    /**
     * Both arrows are always shown. Each is drawn at full alpha when isTrue holds for its
     * argument, and at half alpha otherwise.
     */
    override fun setDoodleState(enablePrevious: Boolean?, enableNext: Boolean?) {
        doodlePrevious.visibility = View.VISIBLE
        doodleNext.visibility = View.VISIBLE
        doodlePrevious.alpha = (if (enablePrevious.isTrue()) 1.0f else 0.5f)
        doodleNext.alpha = (if (enableNext.isTrue()) 1.0f else 0.5f)
    }

    fun expandToolbar() {
        val params: ViewGroup.LayoutParams? = getLayoutParams()
        if (params == null) return
        // A WRAP_CONTENT (-2) height is replaced by expandHeight, so the animator starts from a
        // real pixel value.
        if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = expandHeight
        }
        val startHeight = params.height

        // Cancels the previous animator so two animations never write the same params at the same
        // time.
        animator?.cancel()

        // Animates from the current height to full height, for example 100 to 252 px.
        this.animator = ValueAnimator.ofInt(startHeight, expandHeight)
        animator?.addUpdateListener(
            PDFToolbarHeightAnimator(
                params,
                this@PDFToolbar,
                1
            )
        )
        animator?.addListener(
            ToolbarAnimationListener(this@PDFToolbar, 1)
        )
        animator?.start()
        // Set after start(), so isAnimating() reports true for the whole run.
        isAnimating = true
    }

    fun collapseToolbar() {
        val params: ViewGroup.LayoutParams? = getLayoutParams()
        if (params == null) return
        // Unlike expandToolbar, there is no WRAP_CONTENT check here, so the start value is
        // whatever height the params hold.
        val startHeight = params.height

        animator?.cancel()

        // Animates from the current height down to 0.
        this.animator = ValueAnimator.ofInt(startHeight, 0)
        animator?.addUpdateListener(
            PDFToolbarHeightAnimator(
                params,
                this@PDFToolbar,
                0
            )
        )
        animator?.addListener(
            ToolbarAnimationListener(this@PDFToolbar, 0)
        )
        animator?.start()
        isAnimating = true
    }

    /**
     * Hides the navigation bar but leaves the status bar visible. The full-screen variant used
     * elsewhere adds LAYOUT_FULLSCREEN and FULLSCREEN.
     */
    fun setImmersiveFlags() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun isAnimating(): Boolean {
        return isAnimating
    }

    /**
     * Touch state is ignored.
     */
    override fun setTouching(touching: Boolean) {}

    /**
     * Consumes part of a vertical drag and returns the unused rest. An upward reveal (dy < 0) is
     * handled only in state 0, and a downward shrink (dy > 0) only in state 1. All other cases
     * return dy unchanged.
     */
    override fun onVerticalDrag(dy: Float): Float {
        var remainingDy: Float = dy
        if (dy < 0 && viewState.value == 0) {
            val params = layoutParams
            // Example with expandHeight 252 and height 100: dy -50 fits the remaining 152, so the
            // height becomes 150. dy -200 does not fit, so the height becomes 252 and -48 is
            // returned.
            val remaining = expandHeight - params.height
            if (remaining > -dy) {
                params.height = (params.height - dy).toInt()
                AppLogger.logDebug("PDFToolbar", "height: " + params.height)
                layoutParams = params
                // Below 30% of full height the window stays full screen. From 30% up, the controls
                // and status bar come back.
                if (params.height / expandHeight.toFloat() < 0.3) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                } else {
                    setImmersiveFlags()
                    toolbar.visibility = VISIBLE
                    toolbarNormal.visibility = VISIBLE
                    save.visibility = (if (saveVisible) View.VISIBLE else View.GONE)
                }
                remainingDy = 0f
            } else {
                remainingDy += remaining
                params.height = expandHeight
                layoutParams = params
            }
        } else if (remainingDy > 0
            && viewState.value == 1
        ) {
            val params = layoutParams
            // Example with height 252: dy 100 gives 152 (60%), which is under 70%, so the controls
            // hide. dy 300 exceeds the height, so the height becomes 0 and 48 is returned.
            if (params.height.toFloat() > remainingDy) {
                params.height = (params.height - remainingDy).toInt()
                layoutParams = params
                if (params.height / expandHeight.toFloat() < 0.7) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    toolbar.visibility = GONE
                    toolbarNormal.visibility = GONE
                    save.visibility = GONE
                    searchEditText.visibility = GONE
                    clearSearch.visibility = GONE
                } else {
                    setImmersiveFlags()
                }
                remainingDy = 0f
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Only the part of the drag the remaining height could absorb is consumed.
                remainingDy -= params.height
                params.height = 0
                layoutParams = params
            }
        }
        return remainingDy
    }

    /**
     * Called after a drag ends. It snaps the partly dragged height using thresholds that differ by
     * state.
     */
    override fun settleToolbar() {
        if (this.viewState.value == 1) {
            // In state 1, more than 80% of full height springs back open. With 252 px, a height of
            // 200 (79%) instead launches openPdfSearch.
            if (layoutParams.height.toFloat() / expandHeight > 0.8) {
                expandToolbar()
                toolbar.visibility = VISIBLE
                toolbarNormal.visibility = VISIBLE
                save.visibility = (if (saveVisible) View.VISIBLE else View.GONE)
            } else {
                val activity = context
                // Uses a type check rather than a cast, so a different host activity simply skips
                // the launch.
                val readerActivity: PDFReaderActivity? =
                    (if (activity is PDFReaderActivity) activity else null)
                if (null != readerActivity) {
                    lifecycleScope.launch { openPdfSearch(readerActivity) }
                }
            }
        } else if (this.viewState.value == 0) {
            // In state 0, more than 20% launches initPdfReader. For example 51/252 is about 0.202.
            // Anything smaller collapses and hides every control.
            if (layoutParams.height.toFloat() / expandHeight > 0.2) {
                val activity = context
                val readerActivity: PDFReaderActivity? =
                    (if (activity is PDFReaderActivity) activity else null)
                if (null != readerActivity) {
                    lifecycleScope.launch { initPdfReader(readerActivity) }
                }
            } else {
                collapseToolbar()
                toolbar.visibility = GONE
                toolbarNormal.visibility = GONE
                save.visibility = GONE
                searchEditText.visibility = GONE
                clearSearch.visibility = GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running height animation so its updates do not keep writing this view's params
        // after detach.
        animator?.cancel()
    }

    companion object {
        const val STATUS_BAR_FLAG: Int = 0

        /**
         * Static bridge for Java callers. It forwards to onSearchAction.
         */
        @JvmStatic fun onEditorAction(toolbar: PDFToolbar, actionId: Int): Boolean = toolbar.onSearchAction(actionId)

        /**
         * Returns expandHeight. Reading it for the first time also sizes the status bar spacer.
         */
        @JvmStatic fun applyStatusBarHeight(context: Context, toolbar: PDFToolbar): Int = toolbar.expandHeight
    }
}
