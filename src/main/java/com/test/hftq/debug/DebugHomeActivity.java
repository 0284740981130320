/*
 * Debug home screen that inflates activity_debug_home and attaches a HomeClickHandler to each of
 * four views held in Lazy fields. Each field's HomeViewFinder gets the same index, from 0 to 3,
 * that onCreate later passes to that field's HomeClickHandler. The index is what pairs a view with
 * its handler.
 */
package com.test.hftq.debug;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.list.HomeClickHandler;
import app.list.HomeViewFinder;

import android.os.Bundle;
import android.view.View;

import com.test.hftq.R;

public final class DebugHomeActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy firstButton;
    public final Lazy secondButton;
    public final Lazy thirdButton;
    public final Lazy fourthButton;

    public DebugHomeActivity() {
        // Each index must match the one passed to the HomeClickHandler for the same field in
        // onCreate. Changing one side alone pairs a view with another handler.
        this.firstButton = LazyKt.lazy(new HomeViewFinder(this, 0));
        this.secondButton = LazyKt.lazy(new HomeViewFinder(this, 1));
        this.thirdButton = LazyKt.lazy(new HomeViewFinder(this, 2));
        this.fourthButton = LazyKt.lazy(new HomeViewFinder(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_home);
        // getValue() is called only after setContentView, so the lookups run once the layout
        // exists. Each cast to View needs the lazy value to be a View.
        View view = (View) this.firstButton.getValue();
        view.setOnClickListener(new HomeClickHandler(this, 0));
        View view2 = (View) this.secondButton.getValue();
        view2.setOnClickListener(new HomeClickHandler(this, 1));
        View view3 = (View) this.thirdButton.getValue();
        view3.setOnClickListener(new HomeClickHandler(this, 2));
        View view4 = (View) this.fourthButton.getValue();
        view4.setOnClickListener(new HomeClickHandler(this, 3));
    }

}
