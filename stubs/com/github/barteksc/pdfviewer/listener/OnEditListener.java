// Stand-in for the host interface of the app's fork of AndroidPdfViewer (PDFView.G): told when an
// edit is placed on a page and when the doodle strokes change.
package com.github.barteksc.pdfviewer.listener;

public interface OnEditListener {
    void onAnnotationAdded();

    void onDoodleChanged(boolean canUndo, boolean canRedo);
}
