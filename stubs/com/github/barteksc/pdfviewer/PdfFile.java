// Stand-in for com.github.barteksc.pdfviewer.PdfFile (the app's fork of AndroidPdfViewer): the
// document a PDFView shows, opened through the PdfiumCore stand-in, with the pages opened so far.
package com.github.barteksc.pdfviewer;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PdfFile {
    final PdfiumCore pdfiumCore;
    final PdfDocument pdfDocument;
    final int pageCount;
    /** Page index -> page handle of the pages opened so far (PdfiumCore.openPage). */
    public final Map<Integer, Long> c = new ConcurrentHashMap<>();

    PdfFile(PdfiumCore pdfiumCore, PdfDocument pdfDocument) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.pageCount = pdfiumCore.getPageCount(pdfDocument);
    }

    long openPage(int page) {
        Long handle = c.get(page);
        if (handle == null) {
            handle = pdfiumCore.openPage(pdfDocument, page);
            c.put(page, handle);
        }
        return handle;
    }

    String pageText(int page) {
        long textPage = pdfiumCore.openTextPage(pdfDocument, openPage(page));
        try {
            return pdfiumCore.nativeGetText(textPage);
        } finally {
            pdfiumCore.closeTextPage(textPage);
        }
    }
}
