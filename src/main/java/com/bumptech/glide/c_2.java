package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.test.hftq.application.RBApplication;

/**
 * The app's own helper that the build placed under this package (not Glide): the file path behind a
 * picked document Uri, or "" when the Uri doesn't tell one (then the callers copy its content).
 */
public final class c_2 {
    private c_2() {
    }

    public static String j(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            return path != null ? path : "";
        }
        Context context = RBApplication.instance;
        if (context == null || !"content".equals(uri.getScheme())) {
            return "";
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("_data");
                String path = column >= 0 ? cursor.getString(column) : null;
                return path != null ? path : "";
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }
}
