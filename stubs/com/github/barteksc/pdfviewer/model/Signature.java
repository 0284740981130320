// Stand-in for com.github.barteksc.pdfviewer.model.Signature (the app's fork of AndroidPdfViewer):
// a hand-drawn signature as its strokes, each a list of points. Saved as JSON with Gson.
package com.github.barteksc.pdfviewer.model;

import android.graphics.PointF;

import java.util.List;

public class Signature {
    public List<List<PointF>> pathsPointF;

    public Signature(List<List<PointF>> pathsPointF) {
        this.pathsPointF = pathsPointF;
    }
}
