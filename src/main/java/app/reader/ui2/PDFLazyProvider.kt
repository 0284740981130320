/*
 * A Function0 whose invoke builds or looks up one value from the context, chosen by id. Most ids
 * cast the context to the type they need, so they throw ClassCastException when the context is of
 * another type.
 */
package app.reader.ui2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdkUtils
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import com.test.hftq.reader.PDFReaderActivity
import app.reader.ui2.ToolbarListener as OnToolbarListener

class PDFLazyProvider(val context: Context, val id: Int) : Function0<Any> {
    override fun invoke(): Any =
        when (id) {
            // A null root means the layout parameters of the XML root are not applied until the
            // view is added to a parent.
            0 -> LayoutInflater.from(context).inflate(R.layout.pdf_edit_highlight_view, null)
            1 -> (context as PDFReaderActivity).viewEvents
            2 -> (context as AppCompatActivity).lifecycleScope
            3 -> context as OnToolbarListener
            4 -> (context as Activity).window
            // The caller has to cast the returned Any back to InputMethodManager or to whichever
            // type the id produces.
            5 -> context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            else -> (
                    (context as? Activity)
                        ?: RBApplication.component
                    )
                ?.let { activity ->
                    val adSize = MaxAdFormat.BANNER.getAdaptiveSize(activity)
                    // The adaptive banner height is in dp and is converted to pixels here. If
                    // neither an Activity nor RBApplication.component is present, the fallback is
                    // 50dp, which is 100 px at density 2.0.
                    AppLovinSdkUtils.dpToPx(activity, adSize.height)
                }
                ?: (50 * Resources.getSystem().displayMetrics.density).toInt()
        }
}
