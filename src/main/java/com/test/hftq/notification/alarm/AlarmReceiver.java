/*
 * Handles an alarm broadcast by calling c_2.x(), and does not use the context or the intent it
 * receives.
 */
package com.test.hftq.notification.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.c_2;

public final class AlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        c_2.x();
    }
}
