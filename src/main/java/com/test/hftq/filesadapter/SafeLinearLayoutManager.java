/*
 * LinearLayoutManager whose onLayoutChildren catches any Exception from the layout pass and prints
 * its stack trace instead of letting it propagate. The no-argument and int constructors take their
 * context from RBApplication.instance.
 */
package com.test.hftq.filesadapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.application.RBApplication;

import java.util.Objects;

public final class SafeLinearLayoutManager extends LinearLayoutManager {
    public SafeLinearLayoutManager() {
        // Objects.requireNonNull throws NullPointerException here if RBApplication.instance is
        // still null.
        this(Objects.requireNonNull(RBApplication.instance));
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Errors are not caught, only Exceptions, and after a caught one the layout pass
            // simply ends early.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SafeLinearLayoutManager(Context context) {
        // Orientation is always vertical.
        super(context, RecyclerView.VERTICAL, false);
    }

    public SafeLinearLayoutManager(int orientation) {
        super(RBApplication.instance, orientation, false);
    }
}
