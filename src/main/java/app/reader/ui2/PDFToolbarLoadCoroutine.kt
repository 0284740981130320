/*
 * On each emission of AppFlags.mode, removes the compound drawables of editComplete and resets its
 * padding.
 */
package app.reader.ui2

import android.content.res.Resources
import app.docs.AppFlags
import com.test.hftq.reader.view.PDFToolbar

suspend fun loadPdfToolbar(toolbar: PDFToolbar) {
    AppFlags.mode.collect {
        val density = Resources.getSystem().displayMetrics.density
        toolbar.editComplete.setCompoundDrawablesRelative(null, null, null, null)
        // The padding is 12dp on the sides and 6dp at the top and bottom, which is 36 px and 18 px
        // at density 3.
        toolbar.editComplete.setPaddingRelative((12 * density).toInt(), (6 * density).toInt(), (12 * density).toInt(), (density * 6).toInt())
    }
}
