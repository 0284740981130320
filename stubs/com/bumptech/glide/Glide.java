// Stand-in for com.bumptech.glide.Glide: entry point of a synchronous image loader (see RequestBuilder).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static Glide instance;
    private final BitmapPool bitmapPool = new BitmapPool();
    private final RequestManagerRetriever retriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static RequestManager with(Context context) { return new RequestManager(context); }

    public static RequestManager with(View view) { return new RequestManager(view.getContext()); }

    public static RequestManager with(Fragment fragment) { return new RequestManager(fragment.requireContext()); }

    public BitmapPool getBitmapPool() { return bitmapPool; }

    public RequestManagerRetriever getRequestManagerRetriever() { return retriever; }
}
