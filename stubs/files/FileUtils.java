// Stand-in for kotlin.io.FilesKt.getExtension under the written name files.FileUtils.
package files;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
