/*
 * Debug log screen that inflates activity_debug_log, gives its RecyclerView a ListAdapter built
 * with selector 1, and wires two buttons. The clear button gets a ClickDispatcher with selector 1.
 * The share button gets a FilePickerClickHandler holding a CreateDocument launcher whose result
 * goes to ResultCallbacks with selector 5. All three views come from Lazy fields built from
 * LogViewFinder selectors 0 to 2.
 */
package com.test.hftq.debug;

import app.callbacks.ResultCallbacks;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.LazyKt;
import app.list.ClickDispatcher;
import app.list.FilePickerClickHandler;
import app.list.ListAdapter;
import app.list.LogViewFinder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;

public final class DebugLogActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy clearButton;
    public final Lazy logRecyclerView;
    public final Lazy shareButton;

    public DebugLogActivity() {
        this.clearButton = LazyKt.lazy(new LogViewFinder(this, 0));
        this.logRecyclerView = LazyKt.lazy(new LogViewFinder(this, 1));
        this.shareButton = LazyKt.lazy(new LogViewFinder(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_log);
        View view = (View) this.clearButton.getValue();
        view.setOnClickListener(new ClickDispatcher(this, 1));
        Object view2 = this.logRecyclerView.getValue();
        RecyclerView recyclerView = (RecyclerView) view2;
        recyclerView.setAdapter(new ListAdapter(1));
        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why this runs in onCreate. CreateDocument lets the user choose where to create a file
        // and returns its Uri, or null if cancelled.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.CreateDocument(),
                new ResultCallbacks(this, 5));
        View view3 = (View) this.shareButton.getValue();
        // The launcher is handed to the share button's listener, so a click can start the file
        // creation. The chosen Uri then reaches ResultCallbacks.
        view3.setOnClickListener(new FilePickerClickHandler((ActivityResultLauncher) launcher, 0));
    }

}
