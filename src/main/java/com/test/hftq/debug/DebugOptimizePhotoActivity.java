/*
 * Debug photo screen on BaseActivity that registers a CameraCaptureContract during onCreate and
 * launches it at once, routing the result to ResultCallbacks with selector 6. Two seek bars get
 * SeekBarHandler listeners with selectors 0 and 1. The views come from Lazy fields built from
 * OptimizeViewFinder selectors 0 to 3.
 */
package com.test.hftq.debug;

import app.callbacks.ResultCallbacks;
import kotlin.Lazy;
import kotlin.Unit;
import app.imagecrop.CameraCaptureContract;
import kotlin.LazyKt;
import app.list.OptimizeViewFinder;
import app.list.SeekBarHandler;
import app.ui.base.BaseActivity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.SeekBar;

import com.test.hftq.R;

public final class DebugOptimizePhotoActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy imageView;
    public final Lazy firstSeekBar;
    public final Lazy secondSeekBar;
    public final Lazy saveButton;
    /**
     * The field is public and mutable with no initializer, so it stays null until some code
     * assigns it.
     */
    public Bitmap bitmap;

    public DebugOptimizePhotoActivity() {
        this.imageView = LazyKt.lazy(new OptimizeViewFinder(this, 0));
        this.firstSeekBar = LazyKt.lazy(new OptimizeViewFinder(this, 1));
        this.secondSeekBar = LazyKt.lazy(new OptimizeViewFinder(this, 2));
        this.saveButton = LazyKt.lazy(new OptimizeViewFinder(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_optimize_photo);
        // Registration and launch happen in one chain inside onCreate, since registration must
        // precede STARTED. Unit.INSTANCE is passed because the contract's input type carries no
        // data.
        registerForActivityResult(new CameraCaptureContract(),
                new ResultCallbacks(this, 6)).launch(Unit.INSTANCE);
        Object view = this.firstSeekBar.getValue();
        SeekBar seekBar = (SeekBar) view;
        // Selectors 0 and 1 give each seek bar its own SeekBarHandler instance, both bound to this
        // activity.
        seekBar.setOnSeekBarChangeListener(new SeekBarHandler(this, 0));
        Object view2 = this.secondSeekBar.getValue();
        SeekBar secondSeekBar2 = (SeekBar) view2;
        secondSeekBar2.setOnSeekBarChangeListener(new SeekBarHandler(this, 1));
    }

}
