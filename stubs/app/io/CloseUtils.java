// Stand-in for kotlin.io.CloseableKt.closeFinally under the written name app.io.CloseUtils.
package app.io;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
