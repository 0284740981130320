package app.detail;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

// Result of the detail sheet's export button (OpenDocumentTree): copies the file into the picked
// folder under its own name. A cancelled pick (null) does nothing; a failed copy is printed.
public final class ExportTreeCallback implements ActivityResultCallback<Uri> {
    public final FileDetailFragment fragment;
    public final int kind;
    public final File file;

    public ExportTreeCallback(FileDetailFragment fragment, int kind, File file) {
        this.fragment = fragment;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final void onActivityResult(Uri tree) {
        if (tree == null || fragment.getContext() == null) {
            return;
        }
        copyInto(fragment.requireContext(), tree, file);
    }

    /** Copies file into the picked folder tree under its own name (also the select screen's export). */
    public static void copyInto(Context context, Uri tree, File file) {
        ContentResolver resolver = context.getContentResolver();
        String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        try {
            Uri folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
            Uri target = DocumentsContract.createDocument(resolver, folder,
                    mime != null ? mime : "application/octet-stream", file.getName());
            if (target == null) {
                return;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
