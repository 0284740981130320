/*
 * Rebuilds every tab widget with views from TabWidgetViews.build on each update.
 */
package com.test.hftq.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import views.TabWidgetViews;

public final class TabAppWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] ids) {
        if (context == null) {
            return;
        }

        // A null context or null ids end the update; a null manager makes the loop skip every id,
        // and views are built anew for each id.
        if (ids == null) {
            return;
        }
        for (int id : ids) {
            if (appWidgetManager != null) {
                appWidgetManager.updateAppWidget(id, TabWidgetViews.build(context));
            }
        }
    }
}
