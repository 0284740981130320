/*
 * Activity result contract for taking a photo with the camera app. createIntent asks the camera to
 * write to a fixed file in the cache directory through a FileProvider URI. parseResult reads that
 * file back, rotates it upright from its EXIF orientation and deletes it. photoPath links the two
 * calls, so parseResult must follow createIntent on the same instance.
 */
package app.imagecrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import androidx.core.content.FileProvider;

import com.test.hftq.application.RBApplication;

import androidx.activity.result.contract.ActivityResultContract;
import utils.PathUtils;

import java.io.File;

public final class CameraCaptureContract extends ActivityResultContract {

    public final String photoPath;

    public CameraCaptureContract() {
        // The path comes from the application instance's cache directory, which is created if
        // missing; with no context, absolutePath stays null.
        Context context = RBApplication.instance;
        String absolutePath = null;
        File cacheDir = context != null ? context.getCacheDir() : null;
        if (cacheDir != null && (absolutePath = cacheDir.getAbsolutePath()) != null) {
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        this.photoPath = PathUtils.concat(absolutePath, File.separator, "temp_camera_photo.jpg");
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        try {
            Bitmap bitmap;
            String str = this.photoPath;
            // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields null and leaves
            // the file where it is.
            if (resultCode != -1) {
                bitmap = null;
            } else {
                try {
                    ExifInterface exifInterface = new ExifInterface(str);
                    // Orientation defaults to 1 (normal) when the tag is absent; only 3, 6 and 8
                    // change the matrix, so mirrored values pass through unrotated.
                    int attributeInt = exifInterface.getAttributeInt("Orientation", 1);
                    Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str);
                    int width = bitmapDecodeFile.getWidth();
                    int height = bitmapDecodeFile.getHeight();
                    Matrix matrix = new Matrix();
                    // Example: orientation 6 pre-rotates 90 degrees, so a 4000x3000 decode becomes
                    // a 3000x4000 bitmap.
                    if (attributeInt != 3) {
                        if (attributeInt != 6) {
                            if (attributeInt == 8) {
                                matrix.preRotate(270.0f);
                            }
                        } else {
                            matrix.preRotate(90.0f);
                        }
                    } else {
                        matrix.preRotate(180.0f);
                    }
                    bitmap = Bitmap.createBitmap(bitmapDecodeFile, 0, 0, width, height, matrix, true);
                } finally {
                    // Runs even when EXIF reading or decoding throws, so each handled success
                    // removes the temp file.
                    new File(str).delete();
                }
            }
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        String str = this.photoPath;
        // The authority is the package name plus .provider and must match the FileProvider
        // declared in the manifest; "output" is the MediaStore.EXTRA_OUTPUT key.
        Intent intentPutExtra = intent.putExtra("output", FileProvider.getUriForFile(context, PathUtils.concat(context.getPackageName(), ".provider"), new File(str)));
        return intentPutExtra;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
