/*
 * Coroutine body that produces the cropped bitmap for a crop fragment's page. It takes the page
 * Triple at the fragment's ARG_INDEX from the shared page list and uses its stored Bitmap, or
 * loads one through Glide sized to the screen. It then rotates the bitmap by the fragment's
 * quarter turns and cuts out cropRect, whose edges are fractions of the rotated image.
 */
package app.imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.BaseBundle;

import com.bumptech.glide.Glide;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Triple;
import core.NoValue;
import coroutines.SuspendBlock;
import display.ScreenSize;
import functions.TwoArgFunction;
import guards.Guard;
import util.ResultUtils;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class CropBitmapCoroutine extends SuspendBlock implements TwoArgFunction {
    public final CropFragment fragment;

    public CropBitmapCoroutine(CropFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropBitmapCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a fresh instance to the caller's continuation, then runs the body once with
        // a placeholder result.
        return ((CropBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the value the coroutine resumed with is a failure.
            ResultUtils.throwOnFailure(result);
            ArrayList arrayList = BaseAppActivity.pages;
            CropFragment cropFragment = this.fragment;
            BaseBundle bundle = cropFragment.getArguments();
            // With no arguments the first page is used; an index outside pages throws
            // IndexOutOfBoundsException.
            Triple imageItem = (Triple) arrayList.get(bundle != null ? bundle.getInt("ARG_INDEX") : 0);
            ScreenSize screenSize = ScreenSize.INSTANCE;
            // Odd quarter turns swap the screen axes
            float targetWidth = ((1 == (cropFragment.dragMode & 1)) ? screenSize.height() : screenSize.width()) / cropFragment.cropRect.width();
            float targetHeight = ((1 == (cropFragment.dragMode & 1)) ? screenSize.width() : screenSize.height()) / cropFragment.cropRect.height();
            Bitmap source = (Bitmap) imageItem.getThird();
            if (source == null) {
                Context context = cropFragment.getContext();
                Guard.notNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                Object model = imageItem.getFirst();
                if (model == null) {
                    model = imageItem.getSecond();
                }
                // The first Triple element is the load model and the second is the fallback; get()
                // blocks until Glide finishes, so this must run off the main thread, and
                // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL.
                source = (Bitmap) Glide.get(context).getRequestManagerRetriever().get(cropFragment).asBitmap().load(model).override((int) targetWidth, (int) targetHeight).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            }
            int width = source.getWidth();
            int height = source.getHeight();
            Matrix matrix = new Matrix();
            // For non-negative dragMode, % 4 gives 0 to 3 quarter turns; for example 5 rotates 90
            // degrees.
            matrix.preRotate((cropFragment.dragMode % 4) * 90.0f);
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
            RectF rectF = new RectF(cropFragment.cropRect.left * rotated.getWidth(), cropFragment.cropRect.top * rotated.getHeight(), cropFragment.cropRect.right * rotated.getWidth(), cropFragment.cropRect.bottom * rotated.getHeight());
            int cropWidth = Math.max(1, (int) rectF.width());
            int cropHeight = Math.max(1, (int) rectF.height());
            // Width and height are at least 1 pixel, and left and top are pulled back to keep the
            // region inside. Example: rotated width 1000 with rect left 999.6 and right 1000 gives
            // width max(1,0)=1 and left min(999,999)=999.
            Bitmap cropped = Bitmap.createBitmap(rotated, Math.min((int) rectF.left, rotated.getWidth() - cropWidth), Math.min((int) rectF.top, rotated.getHeight() - cropHeight), cropWidth, cropHeight);
            return cropped;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
