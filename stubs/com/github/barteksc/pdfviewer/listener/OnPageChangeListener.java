// Stand-in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener: told when the page
// shown by PDFView changes.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
