// Stand-in for kotlin.io.FilesKt.getExtension under the written name io.FileExtensions.
package io;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileExtensions {
    private FileExtensions() {
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
