// Stand-in for com.bumptech.glide.RequestBuilder: loads the model (Bitmap, File, path, Uri, http(s) address
// over HttpURLConnection, byte[], resource id, Drawable) on the calling thread with BitmapFactory, scales it
// down to the override size, runs the transformations and hands the result to an ImageView, a Target or a
// Future; a failed load is told to the listener and the target. Caching options are accepted and have
// nothing to switch off.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class RequestBuilder<T> {
    private final Context context;
    private final Class<T> resourceClass;
    private Object model;
    private int width = Target.SIZE_ORIGINAL, height = Target.SIZE_ORIGINAL;
    private int placeholderId;
    private final List<Transformation> transformations = new ArrayList<>();
    private RequestListener<T> listener;

    RequestBuilder(Context context, Class<T> resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder<T> load(Object model) { this.model = model; return this; }
    public RequestBuilder<T> override(int width, int height) { this.width = width; this.height = height; return this; }
    public RequestBuilder<T> skipMemoryCache(boolean skip) { return this; }
    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) { return this; }
    public RequestBuilder<T> transform(Transformation transformation) { transformations.add(transformation); return this; }
    /** As transform(t); the flag (transformation required) changes nothing for this loader. */
    public RequestBuilder<T> transform(Transformation transformation, boolean isRequired) { return transform(transformation); }
    public RequestBuilder<T> signature(Key key) { return this; }
    public RequestBuilder<T> placeholder(int resourceId) { placeholderId = resourceId; return this; }
    public RequestBuilder<T> listener(RequestListener<T> listener) { this.listener = listener; return this; }

    public void into(ImageView view) {
        if (placeholderId != 0) view.setImageResource(placeholderId);
        T result = run(new Target<T>() {
            @Override public void onResourceReady(T resource) {}
            @Override public void onLoadFailed(Drawable errorDrawable) {}
        });
        if (result instanceof Bitmap) view.setImageBitmap((Bitmap) result);
        else if (result instanceof Drawable) view.setImageDrawable((Drawable) result);
    }

    public <Y extends Target<T>> Y into(Y target) {
        T result = run(target);
        if (result != null) target.onResourceReady(result);
        else target.onLoadFailed(null);
        return target;
    }

    /** Loads with the given listener (or this builder's) and hands the outcome to the target on the executor. */
    public <Y extends Target<T>> Y into(Y target, RequestListener<T> targetListener, RequestBuilder<?> options, Executor callbackExecutor) {
        if (targetListener != null) this.listener = targetListener;
        RequestManager.cleared.remove(target);
        T result = run(target);
        callbackExecutor.execute(() -> {
            if (RequestManager.cleared.remove(target)) return;
            if (result != null) target.onResourceReady(result);
            else target.onLoadFailed(null);
        });
        return target;
    }

    public FutureTarget<T> submit() { return submit(width, height); }

    public FutureTarget<T> submit(int width, int height) {
        this.width = width;
        this.height = height;
        Submitted<T> future = new Submitted<>();
        try {
            Bitmap bitmap = decode();
            if (bitmap == null) throw new IllegalStateException("Failed to load " + model);
            future.complete(wrap(bitmap));
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    /** A submitted load: complete once decoded, so it has nothing to take from a Target's calls. */
    private static final class Submitted<T> extends CompletableFuture<T> implements FutureTarget<T> {
        @Override public void onResourceReady(T resource) {}
        @Override public void onLoadFailed(Drawable errorDrawable) {}
    }

    private T run(Target<T> target) {
        try {
            Bitmap bitmap = decode();
            if (bitmap == null) throw new IllegalStateException("Failed to load " + model);
            T result = wrap(bitmap);
            if (listener != null && listener.onResourceReady(result, model, target, null, true)) return null;
            return result;
        } catch (Exception e) {
            if (listener != null) listener.onLoadFailed(e, model, target, true);
            return null;
        }
    }

    private T wrap(Bitmap bitmap) {
        if (resourceClass == Bitmap.class) return resourceClass.cast(bitmap);
        return resourceClass.cast(new BitmapDrawable(context.getResources(), bitmap));
    }

    /** An http(s) cover, read as Glide's HttpUrlFetcher does: a non-2xx answer fails the load. */
    private static Bitmap fetch(String url) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        connection.setConnectTimeout(2500);
        connection.setReadTimeout(2500);
        try {
            if (connection.getResponseCode() / 100 != 2) throw new java.io.IOException("Response code " + connection.getResponseCode() + " for " + url);
            try (InputStream in = connection.getInputStream()) { return BitmapFactory.decodeStream(in); }
        } finally {
            connection.disconnect();
        }
    }

    private Bitmap decode() throws Exception {
        Bitmap bitmap;
        Object m = model;
        if (m instanceof Bitmap) bitmap = (Bitmap) m;
        else if (m instanceof BitmapDrawable) bitmap = ((BitmapDrawable) m).getBitmap();
        else if (m instanceof byte[]) bitmap = BitmapFactory.decodeByteArray((byte[]) m, 0, ((byte[]) m).length);
        else if (m instanceof File) bitmap = BitmapFactory.decodeFile(((File) m).getAbsolutePath());
        else if (m instanceof Integer) bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) m);
        else if (m instanceof Uri || (m instanceof String && ((String) m).contains("://"))) {
            Uri uri = m instanceof Uri ? (Uri) m : Uri.parse((String) m);
            if ("file".equals(uri.getScheme())) bitmap = BitmapFactory.decodeFile(uri.getPath());
            else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) bitmap = fetch(uri.toString());
            else try (InputStream in = context.getContentResolver().openInputStream(uri)) { bitmap = BitmapFactory.decodeStream(in); }
        } else if (m instanceof String) bitmap = BitmapFactory.decodeFile((String) m);
        else bitmap = m == null ? null : (Bitmap) Glide.get(context).decodeRegistered(m, Bitmap.class, width, height);
        if (bitmap == null) return null;
        if (width > 0 && height > 0 && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
            float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        for (Transformation t : transformations) bitmap = t.transform(context, bitmap, width, height);
        return bitmap;
    }
}
