// Stand-in for com.github.barteksc.pdfviewer.listener.OnTapListener: told of a single tap on PDFView.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
