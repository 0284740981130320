/*
 * Coroutine body that opens the PDF whose file's absolute path equals the requested path,
 * returning it as a PdfDocument or null. It searches FileRepository.listeners, whose elements are
 * Pairs with a File first, and takes the first match. It then opens that file as a
 * ParcelFileDescriptor and passes it, with the password, to PdfiumCore.newDocument.
 */
package app.textmode;

import app.filescan.FileRepository;

import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.reader.textmode.TextModeActivity;

import common.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import com.shockwave.pdfium.PdfDocument;

import kotlin.Pair;
import kotlin.Unit;

public final class OpenDocumentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final String password;
    public final TextModeActivity activity;

    public OpenDocumentJob(TextModeActivity org, String password, String path, Continuation completion) {
        super(2, completion);
        this.activity = org;
        this.password = password;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenDocumentJob(this.activity, this.password, this.path, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OpenDocumentJob) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultUtils.throwOnFailure(obj);
        List documents = FileRepository.documentExtensions;
        Iterator iterator = FileRepository.listeners.iterator();
        PdfDocument doc;
        Object element;

        // First known entry whose file has the requested path
        do {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass, so the result stays null when the search runs out or when the
            // open below fails.
            doc = null;
            if (!hasNext) {
                element = null;
                // Running out of entries leaves element null, which skips the open and returns
                // null.
                break;
            }
            element = iterator.next();
        } while (!Intrinsics.areEqual(((File) ((Pair) element).getFirst()).getAbsolutePath(), this.path));

        Pair entry = (Pair) element;
        if (entry != null) {
            File file = (File) entry.getFirst();
            if (file != null) {
                ParcelFileDescriptor fd = null;
                try {
                    PdfiumCore core = TextModeActivity.getPdfiumCore(this.activity);
                    String password = this.password;
                    fd = ParcelFileDescriptor.open(file, 268435456);
                    doc = core.newDocument(fd, password);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (fd != null) {
                        try {
                            fd.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        return doc;
    }
}
