/*
 * Shows the images full screen in a ViewPager2 opened at KEY_IMAGE_POSITION, with a back button, a
 * selection check box and a confirm button. The confirm button reflects BaseAppActivity.pages as
 * it stands during onCreate. When pages is empty, the button is disabled and reads
 * R.string.selected. Otherwise it is enabled and shows the count through R.string.done.
 */
package com.test.hftq.tools.imagetopdf;

import app.imagecrop.BaseAppActivity;
import images.FullScreenClickListener;
import images.FullScreenLazyCreator;

import app.list.CheckedChangeHandler;
import app.list.ListAdapter;

import app.textmode.DispatchingListener;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.test.hftq.R;

public final class ITPFullScreenImageActivity extends BaseAppActivity {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy backButtonLazy = LazyKt.lazy(new FullScreenLazyCreator(this, 0));
    public final Lazy pagerLazy = LazyKt.lazy(new FullScreenLazyCreator(this, 1));
    public final Lazy selectCheckBoxLazy = LazyKt.lazy(new FullScreenLazyCreator(this, 2));
    public final Lazy confirmButtonLazy = LazyKt.lazy(new FullScreenLazyCreator(this, 3));

    /**
     * Resolves the pager on first use and throws if the lazy yields null.
     */
    public final ViewPager2 getPager() {
        Object pagerObj = pagerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(pagerObj, "getValue(...)");
        return (ViewPager2) pagerObj;
    }

    public final Button getConfirmButton() {
        Object confirmButtonObj = confirmButtonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(confirmButtonObj, "getValue(...)");
        return (Button) confirmButtonObj;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_fullscreen_image);

        Object backButtonObj = backButtonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(backButtonObj, "getValue(...)");
        ((ImageButton) backButtonObj).setOnClickListener(new FullScreenClickListener(this, 0));

        getPager().setAdapter(new ListAdapter(2));
        // Set after the adapter, so the position has items to land on; false jumps without
        // animating.
        getPager().setCurrentItem(getIntent().getIntExtra("KEY_IMAGE_POSITION", DEFAULT_INDEX), false);
        getPager().registerOnPageChangeCallback(new DispatchingListener(this, 1));

        Object selectCheckBoxObj = selectCheckBoxLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(selectCheckBoxObj, "getValue(...)");
        ((CheckBox) selectCheckBoxObj).setOnCheckedChangeListener(new CheckedChangeHandler(this, 3));

        // For example, three pages enable the button and format R.string.done with 3.
        getConfirmButton().setEnabled(!BaseAppActivity.pages.isEmpty());
        Button confirmButton = getConfirmButton();
        if (BaseAppActivity.pages.isEmpty()) {
            confirmButton.setText(getString(R.string.selected));
        } else {
            confirmButton.setText(getString(R.string.done, BaseAppActivity.pages.size()));
        }

        getConfirmButton().setOnClickListener(new FullScreenClickListener(this, 1));
    }
}
