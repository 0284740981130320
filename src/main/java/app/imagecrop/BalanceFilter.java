/*
 * Glide transformation that first runs the ImageOptions base transform, then passes the resulting
 * bitmap to a balance filter job, logs its tag and returns that same bitmap object.
 */
package app.imagecrop;

import android.graphics.Bitmap;

import concurrency.CoroutineLauncher;
import app.docs.AppLogger;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import text.TextCharsets;

import java.security.MessageDigest;

public final class BalanceFilter extends ImageOptions {

    /**
     * Signature for Glide requests, built from the same fixed tag that is fed to the disk cache
     * key below.
     */
    public final ObjectKey key = new ObjectKey("ITPBalanceFilter");

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // A constant tag means every instance writes the same disk cache key, so Glide treats all
        // BalanceFilter instances as one transformation.
        byte[] bytes = "ITPBalanceFilter".getBytes(TextCharsets.UTF_8);
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        CoroutineLauncher.runAndWait(new ApplyBalanceFilterJob(bitmap));
        AppLogger.logObject("ITPBalanceFilter");
        return bitmap;
    }

    @Override
    public final ObjectKey getSignature() {
        return this.key;
    }
}
