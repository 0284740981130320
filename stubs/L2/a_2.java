// Stand-in for the R8 merge class L2.a_2: kotlin.LazyKt.lazy (z) and kotlin.time toDuration (K), plus
// the androidx.core TypefaceCompatUtil temp-file helpers (w, l, k) that K5.AppUtils calls.
package L2;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer), seen as Sa.l_2; the value is the real kotlin.Lazy's. */
    public static <T> Sa.l_2<T> z(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new Sa.l_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** toDuration(value, unit): the Duration's raw long. */
    public static long K(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** A new empty file in the cache directory, or null when none can be made. */
    public static File w(Context context) {
        File dir = context.getCacheDir();
        if (dir == null) {
            return null;
        }
        try {
            return File.createTempFile(".font", null, dir);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Copies the stream into the file; false when the copy fails. */
    public static boolean l(InputStream in, File file) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the raw resource id into the file; false when the copy fails. */
    public static boolean k(File file, Resources res, int id) {
        try (InputStream in = res.openRawResource(id)) {
            return l(in, file);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
