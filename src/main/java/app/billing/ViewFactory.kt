/*
 * A no-argument callback whose b() picks one of thirteen branches by tag and applies it to target,
 * cast to the type that branch expects. Tags 0 and 1 cause side effects and return Unit. The rest
 * build and return a value: an animator, a file, a view, ad views or helpers, or an array of
 * PageMode entries. Each instance is fixed to one tag and target, so a mismatched target fails at
 * the cast. Tags other than 0 to 11 all fall to the SplitPageAdapter branch.
 */
package app.billing

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.animation.CycleInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAdView
import com.test.hftq.R
import com.test.hftq.ad.view.MediumNativeAdContainer
import com.test.hftq.billing.RetryBillingActivity
import com.test.hftq.reader.pdfthumbnail.PDFThumbnailActivity
import com.test.hftq.tools.imagetopdf.ITPProgressActivity
import com.test.hftq.view.ProgressCircle

import java.io.File

import app.ui.base.BaseActivity
import app.main.LazyHolder
import app.reader.ui.FilePrintAdapter
import app.reader.ui2.PDFThumbnailAdapter
import app.pdf.view.PdfPageAdapter
import app.slide.view.ViewAdapter
import app.ads.helper.NativeAdHolder
import app.ads.MediumNativeAdHelper
import app.ads.SmallNativeAdHelper
import app.consent.AdManager
import app.consent.AdType
import app.split.SplitPageAdapter
import pdfmodel.PageMode

// Shared callback that runs an action or builds a value for its target, chosen by tag
class ViewFactory(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : eb.a_2 {

    override fun b(): Any? {
        val unit = Unit
        val c = target
        return when (tag) {
            0 -> {
                // The nullable cast lets a null target through, and then nothing is finished.
                val activity = c as BaseActivity?
                activity?.finish()
                unit
            }
            1 -> {
                val activity = c as RetryBillingActivity?
                if (activity != null) {
                    // A null target skips both steps; otherwise the activity is marked before the
                    // purchase flow starts.
                    BaseActivity.markForResume(activity)
                    BillingManager.instance.showPurchaseFlow(activity, 3)
                }
                unit
            }
            2 -> {
                val value = (c as LazyHolder).lazyView.value
                // CycleInterpolator(1.0f) maps time t to sin(2πt), so over 2000 ms alpha moves
                // 0.5, 1.0 at 500 ms, 0.5 at 1000 ms, 0.0 at 1500 ms and back to 0.5, repeating
                // forever; the animator is returned unstarted.
                ObjectAnimator.ofFloat(value as ImageView, "alpha", 0.5f, 1.0f).apply {
                    duration = 2000L
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = CycleInterpolator(1.0f)
                }
            }
            3 -> {
                // The File only wraps filePath; nothing on disk is read or checked here.
                File((c as FilePrintAdapter).filePath)
            }
            // findViewById returns null when the id is absent from the activity's current view
            // tree.
            4 -> {
                val defaultValue = PDFThumbnailActivity.DEFAULT_VALUE
                (c as PDFThumbnailActivity).findViewById<RecyclerView>(R.id.rv_thumbnails)
            }
            5 -> {
                val adapter = c as PDFThumbnailAdapter
                // With pageCount 3 this gives PageMode entries for pages 0, 1 and 2, each with
                // false as the flag; a count of 0 yields an empty array.
                Array(adapter.pageCount) { PageMode(adapter.inputDocument, it, false) }
            }
            6 -> {
                ViewAdapter((c as PdfPageAdapter).pdfDocument)
            }
            7 -> {
                // With a null parent the layout root's layout_ attributes are not applied, and the
                // cast fails unless that root is a NativeAdView.
                LayoutInflater.from((c as NativeAdHolder).container.context).inflate(R.layout.main, null) as NativeAdView
            }
            8 -> {
                val defaultValue = ITPProgressActivity.DEFAULT_VALUE
                (c as ITPProgressActivity).findViewById<ProgressCircle>(R.id.pc_progress)
            }
            9 -> {
                // The medium binder maps title, body, star rating, icon, media and call-to-action
                // views; the small one below drops rating and media.
                val binder = MaxNativeAdViewBinder.Builder(R.layout.max_native_ad_medium)
                    .setTitleTextViewId(R.id.tv_title)
                    .setBodyTextViewId(R.id.tv_description)
                    .setStarRatingContentViewGroupId(R.id.rl_rating_stars)
                    .setIconImageViewId(R.id.iv_icon)
                    .setMediaContentViewGroupId(R.id.mr_view)
                    .setCallToActionButtonId(R.id.tv_btn_cta)
                    .build()
                MaxNativeAdView(binder, (c as MediumNativeAdHelper).container.context)
            }
            10 -> {
                val binder = MaxNativeAdViewBinder.Builder(R.layout.max_native_ad_small)
                    .setTitleTextViewId(R.id.tv_title)
                    .setBodyTextViewId(R.id.tv_description)
                    .setIconImageViewId(R.id.iv_icon)
                    .setCallToActionButtonId(R.id.tv_btn_cta)
                    .build()
                MaxNativeAdView(binder, (c as SmallNativeAdHelper).container.context)
            }
            11 -> {
                val manager = AdManager.INSTANCE
                // A MAX ad type yields a MediumNativeAdHelper and any other type a NativeAdHolder,
                // each built on the same container.
                if (AdManager.currentAdType() == AdType.MAX) MediumNativeAdHelper(c as MediumNativeAdContainer)
                else NativeAdHolder(c as MediumNativeAdContainer)
            }
            else -> {
                // Same shape as tag 5 but with true as the flag, reading pages from the adapter's
                // document.
                Array((c as SplitPageAdapter).pageCount) { PageMode(c.document, it, true) }
            }
        }
    }
}
