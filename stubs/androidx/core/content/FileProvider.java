// Stand-in for androidx.core.content.FileProvider: a ContentProvider that serves files under the roots of
// res/xml/file_paths.xml (root = shared storage, files = the app's files folder, cache = its cache folder).
// getUriForFile gives content://<authority>/<root name>/<path in that root> (the deepest root that holds the
// file; none throws, as FileProvider does); the provider opens that file, answers the OpenableColumns query
// and the MIME type from the file name.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    private static final String[] NAMES = {"root", "files", "cache"};

    private static File[] roots(Context context) {
        return new File[]{Environment.getExternalStorageDirectory(), context.getFilesDir(), context.getCacheDir()};
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String path = file.getCanonicalPath();
            String name = null;
            String root = "";
            for (int i = 0; i < NAMES.length; i++) {
                String dir = roots(context)[i].getCanonicalPath();
                if (path.startsWith(dir + "/") && dir.length() > root.length()) {
                    name = NAMES[i];
                    root = dir;
                }
            }
            if (name == null) throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            return new Uri.Builder().scheme("content").authority(authority).encodedPath("/" + name + Uri.encode(path.substring(root.length()), "/")).build();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    private File fileOf(Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        int root = segments.isEmpty() ? -1 : java.util.Arrays.asList(NAMES).indexOf(segments.get(0));
        if (root < 0) throw new IllegalArgumentException("Unknown uri " + uri);
        return new File(roots(getContext())[root], uri.getPath().substring(segments.get(0).length() + 1));
    }

    @Override public boolean onCreate() { return true; }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileOf(uri);
        if (projection == null) projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int k = 0; k < projection.length; k++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[k])) row[k] = file.getName();
            else if (OpenableColumns.SIZE.equals(projection[k])) row[k] = file.length();
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override public String getType(Uri uri) {
        String name = fileOf(uri).getName();
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return mime != null ? mime : "application/octet-stream";
    }

    @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException("No external inserts"); }

    @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return fileOf(uri).delete() ? 1 : 0; }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { throw new UnsupportedOperationException("No external updates"); }
}
