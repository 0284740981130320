/*
 * Debug screen that inflates activity_debug_config, puts a ClickDispatcher with selector 0 on one
 * view, and shows a RecyclerView with a vertical LinearLayoutManager and a ListAdapter built with
 * selector 0. Both views are held in Lazy fields created in the constructor and are first read in
 * onCreate, after setContentView.
 */
package com.test.hftq.debug;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.list.ClickDispatcher;
import app.list.ViewFinder;
import app.list.ListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;

public final class DebugConfigActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy backButton;
    public final Lazy recyclerView;

    public DebugConfigActivity() {
        // LazyKt.lazy keeps the ViewFinder as its initializer, runs it once on the first
        // getValue(), and returns the cached view on later reads.
        this.backButton = LazyKt.lazy(new ViewFinder(this, 0));
        this.recyclerView = LazyKt.lazy(new ViewFinder(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_config);
        View view = (View) this.backButton.getValue();
        view.setOnClickListener(new ClickDispatcher(this, 0));
        Object view2 = this.recyclerView.getValue();
        RecyclerView recyclerList = (RecyclerView) view2;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal, not
        // reversed, order.
        recyclerList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        Object view3 = this.recyclerView.getValue();
        RecyclerView recyclerList2 = (RecyclerView) view3;
        recyclerList2.setAdapter(new ListAdapter(0));
    }

}
