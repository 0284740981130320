package com.test.hftq.reader.textmode

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.textmode.AnimationEndListener
import app.textmode.CloseDocumentJob
import app.textmode.ControlClickListener
import app.textmode.DispatchingListener
import app.textmode.TextModeSizeListener
import app.textmode.ViewFinder
import app.textmode.loadTextMode
import app.ui.base.BaseActivity
import app.ui.files.PageAdapter
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Text mode: the plain text of each PDF page (KEY_FILE_PATH, KEY_PASSWORD), one page per pager
 * item, starting at KEY_PAGE_INDEX. Night mode, text size, previous/next and full screen.
 */
class TextModeActivity : BaseActivity() {
    @JvmField var document: PdfDocument? = null
    @JvmField var pageCount = 0
    @JvmField var currentPage = 0
    @JvmField var pageAdapter: PageAdapter? = null
    @JvmField var textSize = 14f
    @JvmField var nightMode = false
    @JvmField var fullScreen = false
    @JvmField val pageTextCache = SparseArray<String>()

    private val backButton: Lazy<ImageButton> = lazy(ViewFinder(this, 0) as () -> ImageButton)
    @JvmField val pageIndicatorLazy: Lazy<TextView> = lazy(ViewFinder(this, 1) as () -> TextView)
    private val viewPager: Lazy<ViewPager2> = lazy(ViewFinder(this, 2) as () -> ViewPager2)
    private val previousButton: Lazy<ImageView> = lazy(ViewFinder(this, 3) as () -> ImageView)
    private val nextButton: Lazy<ImageView> = lazy(ViewFinder(this, 4) as () -> ImageView)
    private val smallerButton: Lazy<ImageView> = lazy(ViewFinder(this, 5) as () -> ImageView)
    private val largerButton: Lazy<ImageView> = lazy(ViewFinder(this, 6) as () -> ImageView)
    @JvmField val nightModeIconLazy: Lazy<ImageView> = lazy(ViewFinder(this, 7) as () -> ImageView)
    private val statusBar: Lazy<View> = lazy(ViewFinder(this, 8) as () -> View)
    private val topBar: Lazy<LinearLayout> = lazy(ViewFinder(this, 9) as () -> LinearLayout)
    @get:JvmName("bannerContainerLazy") private val bannerContainer: View by lazy { requireViewById(R.id.bannerContainer) }
    private var topBarHeight = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_text_mode)
        statusBar.value.layoutParams.height = statusBarHeight
        nightModeIconLazy.value.setOnClickListener(ControlClickListener(this, 0))
        backButton.value.setOnClickListener(ControlClickListener(this, 1))
        previousButton.value.setOnClickListener(ControlClickListener(this, 2))
        nextButton.value.setOnClickListener(ControlClickListener(this, 3))
        smallerButton.value.setOnClickListener(ControlClickListener(this, 4))
        largerButton.value.setOnClickListener(ControlClickListener(this, 5))
        viewPager.value.registerOnPageChangeCallback(DispatchingListener(this, 0))
        lifecycleScope.launch { loadTextMode(this@TextModeActivity) }
    }

    fun getViewPager(): ViewPager2 = viewPager.value

    fun getTopBar(): LinearLayout = topBar.value

    /** The top bar's full height, taken before the first full-screen animation. */
    fun getTopBarHeight(): Int {
        if (topBarHeight == 0) topBarHeight = topBar.value.height
        return topBarHeight
    }

    fun getBannerContainer(): View = bannerContainer

    /** Full screen hides the top bar and the banner (animated), or shows them again. */
    fun setFullScreen(enabled: Boolean) {
        getTopBarHeight()
        fullScreen = enabled
        val animator = if (enabled) ValueAnimator.ofFloat(1f, 0f) else ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener(TextModeSizeListener(this, if (enabled) 0 else 1))
        animator.addListener(AnimationEndListener(this, if (enabled) 0 else 1))
        animator.duration = 300
        animator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalScope.launch(Dispatchers.IO) { CloseDocumentJob(this@TextModeActivity, null).invokeSuspend(Unit) }
    }

    companion object {
        @JvmStatic
        fun getPdfiumCore(activity: TextModeActivity): PdfiumCore = RBApplication.appModuleLazy.value as PdfiumCore
    }
}
