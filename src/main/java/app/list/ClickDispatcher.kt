/*
 * Maps one click listener type onto many screens: each instance holds a target object and an
 * integer kind, and onClick picks the branch for that kind, casts the target to the type that
 * branch expects and acts on it. Most branches close a fragment or activity; others toggle a view,
 * clear input, apply a language choice or start an animation. ListAdapter builds kind 2 for log
 * rows, so a thumbnail tap shows or hides the message. The kind and the target type must match,
 * because a mismatched cast throws ClassCastException only when the view is clicked.
 */
package app.list

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import app.rate.BatchFragment
import app.docs.AppLogger
import app.reader.ui2.EditIconAnimatorListener
import app.reader.ui2.PDFEditCardColorAnimator
import app.reader.ui2.PDFEditSizeAnimator
import app.ui.files.FileListFragment
import app.actions.HomeFragment
import app.reader.ReaderHost
import app.image.ImageFragment
import app.imagecrop.ConfirmDialogFragment
import app.imagecrop.ImageAdapter
import app.ui.dialog.InputDialog
import app.textmode.PageFragment
import app.reader.ReaderFragment
import ga.SignatureDrawFragment
import app.split.SplitFragment
import app.tools.ToolCallback
import app.tools.ToolFragment
import app.tools.ToolsFragment
import viewer.ViewerCallback
import viewer.ViewerFragment
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.test.hftq.R
import com.test.hftq.debug.DebugConfigActivity
import com.test.hftq.debug.DebugLogActivity
import com.test.hftq.language.LanguageActivity
import com.test.hftq.list.ListActivity
import com.test.hftq.permission.PermissionTransparentActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.reader.menu.OnPDFMenuListener
import com.test.hftq.reader.signature.SignatureDrawingBoard
import com.test.hftq.reader.textmode.TextModeActivity
import com.test.hftq.reader.view.PDFEditView
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import com.test.hftq.tools.split.SplitSelectFileActivity
import com.test.hftq.tools.split.SplitSelectPageActivity
import l5.d_2
import l5.i_2
import l5.t_2

/** Click listener whose action on [target] is selected by [kind]. */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * Every branch uses an unchecked cast, so kinds 0 to 27 each need their listed type, and any
     * other kind falls through to the final branch, which expects SplitSelectPageActivity.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as DebugConfigActivity).finish()
            1 -> (target as DebugLogActivity).finish()
            2 -> {
                val holder = target as ItemViewHolder
                // Only VISIBLE switches to GONE; GONE and INVISIBLE both become VISIBLE, so a row
                // hidden by default opens on its first tap.
                holder.sizeView.visibility = if (holder.sizeView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            3 -> (target as HomeFragment).dismiss()
            4 -> (target as InputDialog).hideKeyboardAndDismiss()
            5 -> {
                val fragment = target as ViewerFragment
                val activity = fragment.activity
                // The host is told before dismissal, and only when it implements ViewerCallback;
                // the dismiss happens either way.
                if (activity is ViewerCallback) {
                    activity.onItemRemoved()
                }
                fragment.dismiss()
            }
            6 -> {
                val languageActivity = target as LanguageActivity
                // Compares against the current app-wide locale tags, so picking the language that
                // is already active neither sets a result nor reapplies locales.
                if (languageActivity.selectedLanguage != AppCompatDelegate.getApplicationLocales().toLanguageTags()) {
                    // -1 is Activity.RESULT_OK, reported to the caller only when the language
                    // really changed.
                    languageActivity.setResult(-1)
                    val localeList = LocaleListCompat.forLanguageTags(languageActivity.selectedLanguage)
                    AppCompatDelegate.setApplicationLocales(localeList)
                }
                // Set even when the language is unchanged, so ListActivity is flagged for a
                // refresh on every confirm.
                ListActivity.pendingRefresh = true
                languageActivity.finish()
            }
            7 -> {
                val fragment = target as FileListFragment
                val context = fragment.context
                // A fragment that is no longer attached has no context, and in that case the
                // permission activity is not started.
                if (context != null) {
                    fragment.startActivity(Intent(context, PermissionTransparentActivity::class.java))
                }
            }
            8 -> (target as ToolsFragment).dismiss()
            9 -> {
                val fragment = target as ToolFragment
                AppLogger.logObject("${fragment.activity}")
                val activity = fragment.activity
                // The callback fires only when the host activity implements ToolCallback; the
                // fragment is dismissed regardless.
                if (activity is ToolCallback) {
                    AppLogger.logObject(activity.toString())
                    activity.onPasswordEntered("")
                }
                fragment.dismiss()
            }
            10 -> (target as BatchFragment).dismiss()
            11 -> {
                val nativeAd = target as MaxNativeAd
                MaxNativeAdView.b(nativeAd, view)
            }
            12 -> (target as EditText).setText("")
            13 -> {
                val fragment = target as ReaderFragment
                val activity = fragment.activity
                if (activity is ReaderHost) {
                    (activity as PDFReaderActivity).onReaderConfirmed()
                }
                // This dismiss variant does not throw if the activity state has already been
                // saved.
                fragment.dismissAllowingStateLoss()
            }
            14 -> {
                val board = target as SignatureDrawingBoard
                board.paths.clear()
                // Clearing the stored paths alone would leave the old strokes on screen until the
                // next draw; invalidate forces that redraw.
                board.invalidate()
            }
            15 -> (target as SignatureDrawFragment).dismiss()
            16 -> {
                val fragment = target as PageFragment
                val activity = fragment.activity
                if (activity is TextModeActivity) {
                    // Flips full-screen mode from its current value, and does nothing when the
                    // page is hosted by any other activity.
                    activity.setFullScreen(!activity.fullScreen)
                }
            }
            17 -> {
                val editView = target as PDFEditView
                // In state 1 the view is handed to expand(); otherwise it is put into state 1 and
                // the expansion animation below runs.
                if (editView.state == 1) {
                    editView.expand()
                } else {
                    editView.state = 1
                    val layoutParams = editView.layoutParams

                    // Width and card colour animate in parallel, from the collapsed width to the
                    // expanded width and from gray to the background colour, both over the 800 ms
                    // set on the AnimatorSet.
                    val widthAnimator = ValueAnimator.ofInt(editView.collapsedWidth, editView.expandedWidth).apply {
                        addUpdateListener(PDFEditSizeAnimator(layoutParams, editView, 1))
                    }
                    val colorAnimator = ValueAnimator.ofArgb(
                        ContextCompat.getColor(editView.context, R.color.gray_color),
                        ContextCompat.getColor(editView.context, R.color.background_color)
                    ).apply {
                        addUpdateListener(PDFEditCardColorAnimator(editView, 1))
                    }

                    AnimatorSet().apply {
                        playTogether(widthAnimator, colorAnimator)
                        duration = 800L
                        addListener(EditIconAnimatorListener(editView, 1))
                        start()
                    }.also { editView.animatorSet = it }
                }
                // Runs in both branches and cancels any pending collapse, so the view stays open
                // after the tap.
                editView.removeCallbacks(editView.collapseRunnable)
            }
            18 -> {
                val context = target as Context
                (context as OnPDFMenuListener).onMenuClick()
            }
            19 -> (target as SplitFragment).dismiss()
            20 -> {
                val holder = target as d_2
                val editText = holder.i
                if (editText != null) {
                    editText.text?.clear()
                    holder.q()
                }
            }
            21 -> (target as i_2).u()
            22 -> {
                val holder = target as t_2
                if (holder.f == null) return
                // The caret position is read before the transformation changes and restored
                // afterwards; getSelectionEnd returns -1 when there is no selection, and the check
                // below skips that case.
                val selectionStart = holder.f!!.selectionEnd
                // Toggles between masked and plain text: a password transformation is removed, and
                // anything else is replaced by the password transformation.
                if (holder.f?.transformationMethod is PasswordTransformationMethod) {
                    holder.f?.transformationMethod = null
                } else {
                    holder.f?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (selectionStart >= 0) {
                    holder.f?.setSelection(selectionStart)
                }
                holder.q()
            }
            23 -> (target as ImageFragment).dismiss()
            24 -> (target as ConfirmDialogFragment).dismiss()
            25 -> (target as ITPSelectActivity).finish()
            26 -> {
                val adapter = target as ImageAdapter
                // The adapter does not remove anything here itself; it runs whatever action is
                // stored in removeAction.
                adapter.removeAction.invoke()
            }
            27 -> (target as SplitSelectFileActivity).finish()
            else -> (target as SplitSelectPageActivity).finish()
        }
    }
}
