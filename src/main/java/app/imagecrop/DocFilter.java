package app.imagecrop;

import android.graphics.Bitmap;

import concurrency.CoroutineLauncher;
import keys.CacheKey;
import pool.BitmapStore;
import text.TextCharsets;

import java.security.MessageDigest;

/**
 * Default thumbnail filter (see PageListAdapter). Same shape as BalanceFilter, but it runs the
 * document job and logs nothing.
 */
public final class DocFilter extends FileRegistry {

    public final CacheKey key = new CacheKey("ITPDocFilter");

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Must differ from every other filter's key, or Glide would serve one filter's cached
        // output for another.
        byte[] bytes = "ITPDocFilter".getBytes(TextCharsets.UTF_8);
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(BitmapStore pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        CoroutineLauncher.runAndWait(new ApplyDocFilterJob(bitmap, null));
        return bitmap;
    }

    @Override
    public final CacheKey getSignature() {
        return this.key;
    }
}
