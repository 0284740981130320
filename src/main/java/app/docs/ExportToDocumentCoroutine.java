/*
 * Copies a local file into a user-chosen document tree through the Storage Access Framework. It
 * resolves the tree's root document, creates a child document named after the file with a MIME
 * type looked up from its extension, then streams the file's bytes into it. A missing context,
 * failed creation or null output stream ends the coroutine quietly with Unit. Throwables raised
 * while resolving or copying go to ResultUtils.reportFailure rather than to the caller.
 */
package app.docs;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import com.test.hftq.application.RBApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import app.storage.UriHolder;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.ResultUtils;

import app.registry.BillingLogEvents;

import app.files.FileExtensions;

import app.functions.SuspendFunction2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.io.CloseUtils;

public final class ExportToDocumentCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final File sourceFile;
    public final Uri treeUri;

    public ExportToDocumentCoroutine(Uri uri, File file, Continuation continuation) {
        super(2, continuation);
        this.treeUri = uri;
        this.sourceFile = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExportToDocumentCoroutine(this.treeUri, this.sourceFile, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExportToDocumentCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Context context = RBApplication.instance;
        if (context == null) {
            return Unit.INSTANCE;
        }
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver != null) {
            try {
                Uri uri = this.treeUri;
                // A tree URI names the tree, not a document; building the document URI from the
                // tree's own id gives the root directory the new file is created under.
                Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                File file = this.sourceFile;
                String mimeType = singleton != null ? singleton.getMimeTypeFromExtension(FileExtensions.getExtension(file)) : null;
                if (mimeType == null) {
                    mimeType = "*/*";
                }
                Uri createdUri = null;
                // Exceptions from createDocument are swallowed and leave createdUri null, which
                // ends the export below without copying anything.
                try {
                    createdUri = DocumentsContract.createDocument(context.getContentResolver(), documentUri, mimeType, file.getName());
                } catch (Exception ignored) {
                }
                UriHolder uriHolder;
                // Both null checks that follow end the export with no output when document
                // creation produced no URI.
                if (createdUri != null) {
                    uriHolder = new UriHolder();
                    uriHolder.uri = createdUri;
                } else {
                    uriHolder = null;
                }
                if (uriHolder == null) {
                    return Unit.INSTANCE;
                }
                Uri targetUri = uriHolder.uri;
                if (targetUri == null) {
                    return Unit.INSTANCE;
                }
                OutputStream outputStream = contentResolver.openOutputStream(targetUri);
                if (outputStream == null) {
                    return Unit.INSTANCE;
                }
                // Nested try blocks close the input stream first and then the output stream, each
                // time handing closeFinally the error in flight, or null on success.
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    long copied;
                    try {
                        // Copies in 8192-byte chunks; the returned byte count is boxed and
                        // dropped, so the result carries no size.
                        copied = kotlin.io.ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            CloseUtils.closeFinally(fileInputStream, error);
                            throw rethrown;
                        }
                    }
                    CloseUtils.closeFinally(fileInputStream, null);
                    new Long(copied);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        CloseUtils.closeFinally(outputStream, error);
                        throw rethrown;
                    }
                }
                CloseUtils.closeFinally(outputStream, null);
            } catch (Throwable failure) {
                // Any throwable from resolving, creating or copying ends here, and the coroutine
                // still completes with Unit.
                ResultUtils.reportFailure(failure);
            }
        }
        return Unit.INSTANCE;
    }
}
