/*
 * Sets the viewState value of the toolbar to 2, and its collectors receive that value.
 */
package app.reader.ui2

import com.test.hftq.reader.view.PDFToolbar

suspend fun sendPdfToolbar(toolbar: PDFToolbar) {
    toolbar.viewState.value = 2
}
