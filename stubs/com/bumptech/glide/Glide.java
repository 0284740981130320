// Stand-in for com.bumptech.glide.Glide: entry point of a synchronous image loader (see RequestBuilder).
// The first get() runs the app's module (com.bumptech.glide.GeneratedAppGlideModuleImpl, as Glide's
// annotation processor names it, when present): its options and its registered model loaders/decoders.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

public final class Glide {
    private static Glide instance;
    private final BitmapPool bitmapPool = new BitmapPool();
    private final RequestManagerRetriever retriever = new RequestManagerRetriever();

    private final h_2 registry = new h_2();

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
            AppGlideModule module = null;
            try {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl").getDeclaredConstructor();
                constructor.setAccessible(true);
                module = (AppGlideModule) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                // No app module: only the built-in models load.
            }
            if (module != null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                module.applyOptions(app, new e_2());
                module.registerComponents(app, instance, instance.registry);
            }
        }
        return instance;
    }

    /** A model the app registered a loader and decoder for, decoded to resourceClass; null if none. */
    Object decodeRegistered(Object model, Class<?> resourceClass, int width, int height) throws Exception {
        Object data = registry.a.load(model);
        return data == null ? null : registry.c.decode(data, resourceClass, width, height);
    }

    public static RequestManager with(Context context) { return new RequestManager(context); }

    public static RequestManager with(View view) { return new RequestManager(view.getContext()); }

    public static RequestManager with(Fragment fragment) { return new RequestManager(fragment.requireContext()); }

    public BitmapPool getBitmapPool() { return bitmapPool; }

    public RequestManagerRetriever getRequestManagerRetriever() { return retriever; }
}
