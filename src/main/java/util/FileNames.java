package util;

import java.io.File;

// Names derived from a document file.
public final class FileNames {
    // The print job is named after the file.
    public static String printJobName(File file) {
        return file.getName();
    }
}
