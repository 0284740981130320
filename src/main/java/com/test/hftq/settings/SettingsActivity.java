/*
 * Runs the settings screen. Its views are loaded lazily through SettingsViewLoader indices.
 * onCreate resets AppState.flag, attaches a SettingsClickListener index to each control, registers
 * a document-pick launcher for the folder button, and sets up the path text differently below and
 * above API 26. The version label shows a fixed string, and in debug builds it also gets a click
 * listener.
 */
package com.test.hftq.settings;

import delegates.LazyFactory;

import kotlin.Lazy;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.docs.AppFlags;
import app.docs.PickDocumentContract;

import app.slide.view.TaskRunnable;

import app.ui.base.BaseActivity;

import com.test.hftq.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import callbacks.ResultCallback;

import settings.ui.SettingsClickListener;
import settings.ui.SettingsViewLoader;

import state.AppState;

import app.list.FilePickerClickHandler;

public final class SettingsActivity extends BaseActivity {
    public static final int defaultFlag = 0;
    public final Lazy clearButton;
    public final Lazy feedbackText;
    public int mode;
    /**
     * Initialized at its declaration, so it is ready before the constructor body creates the other
     * lookups.
     */
    public final Lazy pathText = LazyFactory.lazy(new SettingsViewLoader(this, 0));
    public final Lazy pickFolderButton;
    public final Lazy backupButton;
    public final Lazy aboutButton;
    public final Lazy rateButton;
    public final Lazy shareButton;
    public final Lazy versionText;

    public SettingsActivity() {
        // This view lookup is created but never stored
        LazyFactory.lazy(new SettingsViewLoader(this, 1));
        this.pickFolderButton = LazyFactory.lazy(new SettingsViewLoader(this, 2));
        this.backupButton = LazyFactory.lazy(new SettingsViewLoader(this, 3));
        this.clearButton = LazyFactory.lazy(new SettingsViewLoader(this, 4));
        this.aboutButton = LazyFactory.lazy(new SettingsViewLoader(this, 5));
        this.rateButton = LazyFactory.lazy(new SettingsViewLoader(this, 6));
        this.shareButton = LazyFactory.lazy(new SettingsViewLoader(this, 7));
        this.versionText = LazyFactory.lazy(new SettingsViewLoader(this, 8));
        this.feedbackText = LazyFactory.lazy(new SettingsViewLoader(this, 9));
    }

    /**
     * Used several times in onCreate; the non-null check fails at once if the lookup yields null.
     */
    public final TextView getPathText() {
        Object value = this.pathText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Reset on every onCreate, including when the activity is recreated.
        AppState.flag = false;
        Object value = this.clearButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((View) value).setOnClickListener(new SettingsClickListener(this, 0));
        // Registered in onCreate, before the activity is started; the launcher goes to the folder
        // button's FilePickerClickHandler with index 2.
        ActivityResultLauncher launcher = registerForActivityResult(new PickDocumentContract(), new ResultCallback(this, 1));
        Object value2 = this.pickFolderButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((View) value2).setOnClickListener(new FilePickerClickHandler((ActivityResultLauncher) launcher, 2));
        // Below API 26, a task is posted that runs later on the UI thread rather than during
        // onCreate. It receives a FloatRef starting at 24f, which lets it read and change a shared
        // size value. From API 26 on, the path text is simply limited to one line.
        if (Build.VERSION.SDK_INT < 26) {
            final Ref.FloatRef textSize = new Ref.FloatRef();
            textSize.element = 24.0F;
            getPathText().post(new TaskRunnable(2, this, textSize, false));
        } else {
            getPathText().setLines(1);
        }
        getPathText().setOnClickListener(new SettingsClickListener(this, 1));
        Object value3 = this.aboutButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        ((View) value3).setOnClickListener(new SettingsClickListener(this, 2));
        Object value4 = this.rateButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        ((View) value4).setOnClickListener(new SettingsClickListener(this, 3));
        Object value5 = this.feedbackText.getValue();
        Intrinsics.checkNotNullExpressionValue(value5, "getValue(...)");
        ((TextView) value5).setOnClickListener(new SettingsClickListener(this, 4));
        Object value6 = this.shareButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value6, "getValue(...)");
        ((View) value6).setOnClickListener(new SettingsClickListener(this, 5));
        Object value7 = this.backupButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value7, "getValue(...)");
        ((View) value7).setOnClickListener(new SettingsClickListener(this, 6));
        Object value8 = this.versionText.getValue();
        Intrinsics.checkNotNullExpressionValue(value8, "getValue(...)");
        ((TextView) value8).setText(getString(R.string.version_x, "1.0.6"));
        // The version label responds to clicks, via index 7, only when the debug flag is set.
        if (AppFlags.debugEnabled) {
            Object value9 = this.versionText.getValue();
            Intrinsics.checkNotNullExpressionValue(value9, "getValue(...)");
            ((TextView) value9).setOnClickListener(new SettingsClickListener(this, 7));
        }
    }
}
