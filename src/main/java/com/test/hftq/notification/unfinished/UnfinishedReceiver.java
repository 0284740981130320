/*
 * Handles any broadcast by handing T_2.b and a lambda that runs a new UnfinishedNotificationTask
 * to z_2.p, then returning.
 */
package com.test.hftq.notification.unfinished;

import app.notification.UnfinishedNotificationTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pb.T_2;
import pb.z_2;

public final class UnfinishedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        z_2.p(T_2.b, null, 0, (scope, c) -> new UnfinishedNotificationTask().run((kotlin.coroutines.Continuation) c), 3);
    }
}
