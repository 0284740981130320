/*
 * Coroutine block that opens the PDF at a given path for the page-selection screen. It finds the
 * first FileRepository.listeners entry whose file's absolute path matches, opens that file as a
 * descriptor, and asks the activity's PdfiumCore for a document using the activity's password. It
 * returns the document, or null when nothing matches or when opening fails.
 */
package app.split;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.tools.split.SplitSelectPageActivity;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import app.filescan.FileRepository;

import kotlin.coroutines.Continuation;

public final class SplitPageLoader extends Ya.j implements eb.e_2 {
    public final String $filePath;
    public final SplitSelectPageActivity this$0;

    public SplitPageLoader(SplitSelectPageActivity splitSelectPageActivity, String str, Continuation<? super SplitPageLoader> continuation) {
        super(2, continuation);
        this.this$0 = splitSelectPageActivity;
        this.$filePath = str;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SplitPageLoader(this.this$0, this.$filePath, continuation);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        return ((SplitPageLoader) a((kotlinx.coroutines.CoroutineScope) p0, (Continuation) p1)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        Object obj2;
        SplitSelectPageActivity splitSelectPageActivity = this.this$0;
        a.a_2.K(obj);

        Iterator it = FileRepository.listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            Object next = it.next();
            // Each element must be a Pair whose first value is a non-null File, or this cast or
            // call throws out of the block.
            if (Intrinsics.areEqual(((File) ((kotlin.Pair) next).getFirst()).getAbsolutePath(), this.$filePath)) {
                obj2 = next;
                break;
            }
        }
        kotlin.Pair fileEntry = (kotlin.Pair) obj2;
        if (fileEntry != null) {
            File file = (File) fileEntry.getFirst();
            if (file != null) {
                // The descriptor is declared outside the try so the catch can close one that
                // opened before newDocument failed.
                ParcelFileDescriptor fd = null;
                try {
                    int i = SplitSelectPageActivity.stable;
                    fd = ParcelFileDescriptor.open(file, 268435456);
                    return ((PdfiumCore) splitSelectPageActivity.getPdfiumCore()).newDocument(fd, splitSelectPageActivity.getPassword());
                } catch (Throwable th) {
                    if (fd != null) {
                        try {
                            fd.close();
                        } catch (IOException e) {
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
