// Stand-in for com.bumptech.glide.RequestManager: starts requests for Drawables or Bitmaps.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.Target;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestManager {
    final Context context;
    /** Targets whose request was cleared while its result was still on the way; that result is dropped. */
    static final Set<Target<?>> cleared = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public RequestManager(Context context) { this.context = context; }

    public <T> RequestBuilder<T> as(Class<T> resourceClass) { return new RequestBuilder<>(context, resourceClass); }

    public RequestBuilder<Bitmap> asBitmap() { return as(Bitmap.class); }

    public RequestBuilder<Drawable> asDrawable() { return as(Drawable.class); }

    public RequestBuilder<Drawable> load(Object model) { return asDrawable().load(model); }

    /** Cancels the target's request: a result not yet handed to it is dropped. */
    public void clear(Target<?> target) { cleared.add(target); }
}
