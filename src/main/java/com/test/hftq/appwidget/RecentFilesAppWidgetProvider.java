/*
 * Refreshes recent-files widgets by launching a RecentFilesWidgetUpdate coroutine on
 * Dispatchers2.dispatcher with the widget ids, manager and context.
 */
package com.test.hftq.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import coroutines.Dispatchers2;
import coroutines.CoroutineLauncher;

import widget.RecentFilesWidgetUpdate;

public final class RecentFilesAppWidgetProvider extends AppWidgetProvider {


    @Override
    public final void onUpdate(Context context, AppWidgetManager widgetManager, int[] widgetIds) {
        // A null context ends the update; ids and manager are passed on without checks.
        if (context == null) {
            return;
        }

        CoroutineLauncher.launch(Dispatchers2.dispatcher, null, 0, new RecentFilesWidgetUpdate(widgetIds, widgetManager, context, null), 3);
    }
}
