/*
 * Debug screen that only inflates the activity_debug_scale_list layout and has no fields,
 * listeners or state of its own.
 */
package com.test.hftq.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.test.hftq.R;

public final class DebugScaleListActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_scale_list);
    }
}
