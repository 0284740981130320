/*
 * Glide transformation that runs the ImageOptions base transform, then passes the result to a
 * document filter job and returns that same bitmap. PageListAdapter uses it as the default
 * thumbnail filter.
 */
package app.imagecrop;

import android.graphics.Bitmap;

import concurrency.CoroutineLauncher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import text.TextCharsets;

import java.security.MessageDigest;

public final class DocFilter extends ImageOptions {

    /**
     * The signature and the disk cache key use one fixed tag, so every DocFilter writes the same
     * cache key.
     */
    public final ObjectKey key = new ObjectKey("ITPDocFilter");

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        byte[] bytes = "ITPDocFilter".getBytes(TextCharsets.UTF_8);
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // The job receives the bitmap returned by the base transform, and that same object is what
        // Glide gets back.
        CoroutineLauncher.runAndWait(new ApplyDocFilterJob(bitmap));
        return bitmap;
    }

    @Override
    public final ObjectKey getSignature() {
        return this.key;
    }
}
