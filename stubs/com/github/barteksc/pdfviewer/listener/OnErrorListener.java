// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener: told when PDFView cannot open
// the document (a wrong password arrives as com.shockwave.pdfium.PdfPasswordException).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
