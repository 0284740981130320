// Stand-in for kotlin.io.FilesKt statics under the R8 name cb.a_2: getExtension (g0) and the text writer (h0).
package cb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class a_2 {
    private a_2() {
    }

    public static String g0(File file) {
        return FilesKt.getExtension(file);
    }

    /** Writes text to the stream in the given charset (what File.writeText does with its stream). */
    public static void h0(FileOutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
