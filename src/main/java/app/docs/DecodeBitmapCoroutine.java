/*
 * Loads an image from a content URI and returns it as a Bitmap after a WebP round trip at quality
 * 0, or null when anything along the way is missing. It opens the URI through the application's
 * ContentResolver, decodes it as RGB_565, compresses it into memory, and decodes the compressed
 * bytes again with the same config. Exceptions are printed and the coroutine returns null instead
 * of propagating them.
 */
package app.docs;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.test.hftq.application.RBApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class DecodeBitmapCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Uri uri;

    public DecodeBitmapCoroutine(Uri uri, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DecodeBitmapCoroutine(this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DecodeBitmapCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Context context = RBApplication.instance;
        // A missing application instance or resolver, or a null input stream, skips straight to
        // the null return.
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                try {
                    InputStream inputStream = contentResolver.openInputStream(this.uri);
                    if (inputStream != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // RGB_565 stores 2 bytes per pixel with no alpha, so transparency is
                        // dropped and a 1000x1000 image needs about 2 MB instead of 4 MB.
                        Bitmap.Config config = Bitmap.Config.RGB_565;
                        options.inPreferredConfig = config;
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                        inputStream.close();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // WEBP was deprecated in API 30 in favour of WEBP_LOSSY; both branches
                        // compress at quality 0, the lowest setting.
                        if (Build.VERSION.SDK_INT >= 30) {
                            if (bitmap != null) {
                                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 0, byteArrayOutputStream);
                            }
                        } else if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.WEBP, 0, byteArrayOutputStream);
                        }
                        // If the first decode returned null, nothing is compressed, the array is
                        // empty, and decodeByteArray yields null as the result.
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        int length = byteArray.length;
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inPreferredConfig = config;
                        return BitmapFactory.decodeByteArray(byteArray, 0, length, options2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
