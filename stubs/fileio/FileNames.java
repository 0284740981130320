// Stand-in for kotlin.io.FilesKt.getExtension under the written name fileio.FileNames.
package fileio;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileNames {
    private FileNames() {
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
