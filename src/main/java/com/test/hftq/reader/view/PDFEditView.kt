/*
 * A card-style floating toolbar for the PDF reader with a collapse/expand button and four tool
 * icons: picture, text, doodle and signature. The icons are looked up lazily from an inflated root
 * layout. Tool taps go through the companion click handlers, which tell the host activity which
 * tool was picked and then call selectTool. The methods expand, selectTool and showMenu all change
 * the card's width, its background color, the state and menuOpen flags, the running animatorSet
 * and the delayed collapseRunnable. selectTool and showMenu first cancel any running animation so
 * that the width they set directly is the one that stays.
 */
package com.test.hftq.reader.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Display
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle as Lifecycle
import app.list.ClickDispatcher
import com.test.hftq.R
import com.test.hftq.reader.PDFReaderActivity
import androidx.core.content.ContextCompat as ColorResolver
import app.reader.ui2.EditIconAnimatorListener
import app.reader.ui2.EditViewClickListener
import app.reader.ui2.EditViewLifecycleObserver
import app.reader.ui2.EditViewSupplier
import app.reader.ui2.EditViewTask
import app.reader.ui2.PDFEditCardColorAnimator
import app.reader.ui2.PDFEditHost
import app.reader.ui2.PDFEditSizeAnimator
import app.reader.ui2.PDFLazyProvider
import util.ResultUtils

/**
 * The context must be an Activity, because init casts it to read the display width. Otherwise
 * construction throws a ClassCastException.
 */
class PDFEditView(context: Context, attrs: AttributeSet?) : CardView(
    context, attrs, 0
) {
    /**
     * The root layout is created on first access. init forces that access through addView, so the
     * icon lookups below always search an inflated tree.
     */
    private val rootView: Lazy<View>
    private val collapseExpandLazy: Lazy<ImageView>
    private val insertPictureLazy: Lazy<ImageView>
    private val insertTextLazy: Lazy<ImageView>
    private val doodleLazy: Lazy<ImageView>
    private val signatureLazy: Lazy<ImageView>

    /**
     * expand sets state to 0 and selectTool sets it to 1. showMenu reads it to choose between the
     * wide and the narrow layout.
     */
    var state = 1//0 collapsed 1 expanded
    /**
     * Keeps the last animation started by expand, so that selectTool, showMenu and
     * onDetachedFromWindow can cancel it before it writes any more width or color updates.
     */
    @JvmField var animatorSet: AnimatorSet? = null
    /**
     * Full display width minus 48dp. For example, a 1080px display at density 3 gives 1080 - 144 =
     * 936px.
     */
    @JvmField var expandedWidth = 0
    /**
     * 56dp in pixels, so 168px at density 3. Both widths use the system density, not the
     * activity's own resources.
     */
    val collapsedWidth: Int
    /**
     * showMenu sets this to true. expand and selectTool set it back to false.
     */
    @JvmField var menuOpen = false
    /**
     * showMenu posts this task with a 2000 ms delay. selectTool and showMenu remove it, so a delay
     * already pending cannot fire after the user changes mode.
     */
    @JvmField val collapseRunnable: EditViewTask

    init {
        rootView = lazy(PDFLazyProvider(context, 0) as () -> View)
        collapseExpandLazy = lazy(EditViewSupplier(this,3) as () -> ImageView)
        insertPictureLazy = lazy(EditViewSupplier(this,1) as () -> ImageView)
        insertTextLazy = lazy(EditViewSupplier(this,0) as () -> ImageView)
        doodleLazy = lazy(EditViewSupplier(this,2) as () -> ImageView)
        signatureLazy = lazy(EditViewSupplier(this, 4) as () -> ImageView)
        collapseRunnable = EditViewTask(this, 1)
        val activity: Activity = context as Activity
        val display: Display = activity.getWindowManager().getDefaultDisplay()
        // Uses the deprecated Display.width, so the result is the default display's width in
        // pixels at construction time. Rotating the screen later does not update it.
        expandedWidth = display.width - (48 * Resources.getSystem().displayMetrics.density).toInt()
        collapsedWidth = (56 * Resources.getSystem().displayMetrics.density).toInt()
        // The root must be attached as a child before the setOnClickListener calls below touch the
        // lazy icon getters.
        addView(rootView.value)
        setCardBackgroundColor(ColorResolver.getColor(context, 2131100458))
        // View.post queues this task until the view is attached, so it runs after the constructor
        // has finished.
        post(
            EditViewTask(this, 0))
        collapseExpand.setOnClickListener(ClickDispatcher(this, 17))
        insertPicture.setOnClickListener(EditViewClickListener(context, this,0))
        insertText.setOnClickListener(EditViewClickListener(context, this,1))
        doodle.setOnClickListener(EditViewClickListener(context, this,2))
        signature.setOnClickListener(EditViewClickListener(context, this,3))
        // If no Lifecycle is found, nothing is observed. The view then depends on
        // onDetachedFromWindow alone to cancel the animation.
        val lifecycle: Lifecycle? = ResultUtils.findLifecycle(context)
        lifecycle?.addObserver(EditViewLifecycleObserver(this))
    }

    /**
     * Sets state to 0 and animates the width from expandedWidth down to collapsedWidth (936 to
     * 168px in the example above). At the same time it fades the background from one color
     * resource to the one set in init, over 800 ms. The pending collapseRunnable and any earlier
     * animatorSet are left in place.
     */
    fun expand() {
        state = 0
        menuOpen = false
        val layoutParams = getLayoutParams()
        val orientation: ValueAnimator = ValueAnimator.ofInt(expandedWidth, collapsedWidth)
        // The update listener is given the layoutParams object fetched above, so each animation
        // frame writes into that same instance.
        orientation.addUpdateListener(PDFEditSizeAnimator(layoutParams, this, 0))
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofArgb(ColorResolver.getColor(getContext(), 2131099761), ColorResolver.getColor(getContext(), 2131100458))
        valueAnimator.addUpdateListener(PDFEditCardColorAnimator(this, 0))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(orientation, valueAnimator)
        animatorSet.setDuration(800)
        animatorSet.addListener(EditIconAnimatorListener(this, 0))
        animatorSet.start()
        this.animatorSet = animatorSet
    }

    /**
     * Jumps straight to the wide layout with no animation. It leaves only the given icon clickable
     * at full opacity and dims the rest, including the collapse button.
     */
    fun selectTool(imageView: ImageView) {
        menuOpen = false
        // The animation must be cancelled first, or a running expand animation would keep
        // shrinking the width after it is set to expandedWidth below.
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        setVisibility(View.VISIBLE)
        state = 1
        val layoutParams = getLayoutParams()
        layoutParams.width = expandedWidth
        setLayoutParams(layoutParams)
        setCardBackgroundColor(ColorResolver.getColor(getContext(), 2131099761))
        collapseExpand.setImageResource(2131231162)
        val runnable: EditViewTask? = collapseRunnable
        removeCallbacks(runnable)
        val imageViews = arrayOf<ImageView?>(
            collapseExpand,
            insertPicture,
            insertText,
            doodle,
            signature
        )
        // Only the selected tool stays enabled
        for (imageView1 in imageViews) {
            // Icons are matched by reference, so the argument must be one of the five lazy icon
            // instances.
            imageView1!!.setClickable((imageView === imageView1))
            imageView1.setAlpha(if (imageView === imageView1) 1f else 0.2f)
        }
        removeCallbacks(runnable)
    }

    /**
     * With autoCollapse set to true and state at 1, the delayed collapseRunnable is scheduled. In
     * every other case nothing is scheduled, because it was just removed above.
     */
    fun showMenu(autoCollapse: Boolean) {
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        menuOpen = true
        setVisibility(View.VISIBLE)
        val imageViews = arrayOf<ImageView?>(
            collapseExpand,
            insertPicture,
            insertText,
            doodle,
            signature
        )
        // Re-enables every icon that selectTool dimmed, before the orientation rules below are
        // applied again.
        for (imageView in imageViews) {
            imageView!!.setClickable(true)
            imageView.setAlpha(1f)
        }
        val runnable: EditViewTask? = collapseRunnable
        removeCallbacks(runnable)
        val layoutParams = getLayoutParams()
        if (1 == state) {
            layoutParams.width = expandedWidth
            setLayoutParams(layoutParams)
            setCardBackgroundColor(ColorResolver.getColor(getContext(), 2131099761))
            collapseExpand.setImageResource(2131231162)
            // This must run after the loop above, since it disables the text and signature icons
            // again in landscape. The collapsed branch skips it, so in that branch every icon
            // stays enabled.
            updateOrientationButtons()
            if (autoCollapse) {
                postDelayed(runnable, 2000)
            }
        } else {
            // state 0: narrow width, the same background color as init, and a different button
            // icon.
            layoutParams.width = collapsedWidth
            setLayoutParams(layoutParams)
            setCardBackgroundColor(ColorResolver.getColor(getContext(), 2131100458))
            collapseExpand.setImageResource(2131231164)
        }
    }

    /**
     * Each getter resolves its icon on first use and then returns the cached view.
     */
    private val collapseExpand: ImageView
        get() = collapseExpandLazy.value

    private val doodle: ImageView
        get() = doodleLazy.value

    private val insertPicture: ImageView
        get() = insertPictureLazy.value

    private val insertText: ImageView
        get() = insertTextLazy.value

    private val signature: ImageView
        get() = signatureLazy.value

    private val view: View
        get() = rootView.value

    fun updateOrientationButtons() {
        val activity: Activity = getContext() as Activity
        val orientation: Int = activity.getRequestedOrientation()
        // Text and signature tools are disabled in landscape
        if (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE == orientation) {
            insertText.setClickable(false)
            insertText.setAlpha(0.2f)
            signature.setClickable(false)
            signature.setAlpha(0.2f)
        } else {
            insertText.setClickable(true)
            insertText.setAlpha(1f)
            signature.setClickable(true)
            signature.setAlpha(1f)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the width and color listeners from changing layout params after the view leaves
        // the window.
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic fun findCollapseIcon(pdfEditView: PDFEditView): ImageView {
            // requireViewById throws IllegalArgumentException if the id is missing from the root
            // layout.
            return pdfEditView.view.requireViewById(R.id.ic_collapse_expand)
        }

        @JvmStatic fun peekCollapseExpand(pdfEditView: PDFEditView): ImageView {
            // Returns the cached lazy instance instead of searching the tree again.
            return pdfEditView.collapseExpand
        }

        @JvmStatic fun findPictureIcon(pdfEditView: PDFEditView): ImageView {
            return pdfEditView.view.requireViewById(R.id.ic_insert_picture)
        }

        @JvmStatic fun onInsertPictureClick(
            context: android.content.Context?,
            pdfEditView: PDFEditView
        ) {
            // Picture is reported as tool 1, text as 2, doodle as 3 and signature as 4. A context
            // that implements PDFEditHost is assumed to be a PDFReaderActivity.
            if (context is PDFEditHost) {
                (context as PDFReaderActivity?)!!.onEditToolSelected(1)
            }
            // selectTool runs even when the context is not a PDFEditHost, so the toolbar still
            // changes when no host is notified.
            pdfEditView.selectTool(pdfEditView.insertPicture)
        }

        @JvmStatic fun findTextIcon(pdfEditView: PDFEditView): ImageView {
            return pdfEditView.view.requireViewById(R.id.ic_insert_text)
        }

        @JvmStatic fun onInsertTextClick(
            context: android.content.Context?,
            pdfEditView: PDFEditView
        ) {
            if (context is PDFEditHost) {
                (context as PDFReaderActivity?)!!.onEditToolSelected(2)
            }
            pdfEditView.selectTool(pdfEditView.insertText)
        }

        @JvmStatic fun findDoodleIcon(pdfEditView: PDFEditView): ImageView {
            return pdfEditView.view.requireViewById(R.id.ic_doodle)
        }

        @JvmStatic fun onDoodleClick(context: android.content.Context?, pdfEditView: PDFEditView) {
            if (context is PDFEditHost) {
                (context as PDFReaderActivity?)!!.onEditToolSelected(3)
            }
            pdfEditView.selectTool(pdfEditView.doodle)
        }

        @JvmStatic fun findSignatureIcon(pdfEditView: PDFEditView): ImageView {
            return pdfEditView.view.requireViewById(R.id.ic_signature)
        }

        @JvmStatic fun onSignatureClick(context: android.content.Context?, pdfEditView: PDFEditView) {
            if (context is PDFEditHost) {
                (context as PDFReaderActivity?)!!.onEditToolSelected(4)
            }
            pdfEditView.selectTool(pdfEditView.signature)
        }
    }
}
