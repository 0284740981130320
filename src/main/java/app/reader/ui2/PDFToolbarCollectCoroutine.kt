/*
 * Applies each value that the viewState of the toolbar emits to the toolbar itself.
 */
package app.reader.ui2

import com.test.hftq.reader.view.PDFToolbar

suspend fun collectPdfToolbar(toolbar: PDFToolbar) {
    toolbar.viewState.collect { toolbar.applyState(it) }
}
