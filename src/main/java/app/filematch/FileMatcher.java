/*
 * Decides whether the file a subclass describes matches a FileQuery: the paths must agree, then an
 * equal File matches outright, and otherwise the root directories and non-null tags must agree.
 */
package app.filematch;

import filequery.FileQuery;

import java.io.File;

public abstract class FileMatcher {
    public static final File EMPTY_FILE = new File("");

    public abstract String getPath();

    public abstract File getRootDir();

    public abstract File getFile();

    public abstract String getTag();

    public abstract int getType();

    public final boolean matches(FileQuery query) {
        if (!getPath().equals(query.path)) return false;

        String thisPath = getPath();
        // A blank own path or an EMPTY_FILE root rejects every query, even one that carries the
        // same values.
        if (thisPath.equals("") || getRootDir().equals(EMPTY_FILE)) return false;

        if (getFile().equals(query.file)) return true;

        if (!getRootDir().equals(query.rootDir)) return false;

        String thisTag = getTag();
        String thatTag = query.tagInfo.value;

        return thatTag != null && thisTag != null && thatTag.equals(thisTag);
    }
}
