/*
 * Coroutine block that opens a PDF for preview. It searches the shared FileRepository.listeners
 * list for an entry whose file's absolute path equals the given path, opens that file as a
 * descriptor, and asks the activity's PdfiumCore for a new document with the given password. It
 * returns that document, or null when no entry matches or the entry's file is null. Failures are
 * thrown on to the caller.
 */
package app.split;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.tools.split.SplitPreviewActivity;

import java.io.File;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import app.filescan.FileRepository;

public final class PreviewPdfLoader extends Ya.j implements eb.e_2 {
    public final String $filePath;
    public final String $password;
    public final SplitPreviewActivity this$0;

    public PreviewPdfLoader(SplitPreviewActivity splitPreviewActivity, String str, String str2, Continuation<? super PreviewPdfLoader> continuation) {
        super(2, continuation);
        this.this$0 = splitPreviewActivity;
        this.$password = str;
        this.$filePath = str2;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        SplitPreviewActivity splitPreviewActivity = this.this$0;
        String str = this.$password;
        String str2 = this.$filePath;
        return new PreviewPdfLoader(splitPreviewActivity, str, str2, continuation);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        return ((PreviewPdfLoader) a((kotlinx.coroutines.CoroutineScope) p0, (Continuation) p1)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        try {
            Object obj2;
            SplitPreviewActivity splitPreviewActivity = this.this$0;
            String str = this.$password;
            String str2 = this.$filePath;
            a.a_2.K(obj);
            // The search is linear and the first match wins, so duplicate paths resolve to the
            // earliest entry. Each element must be a Pair whose first value is a non-null File, or
            // the cast and path call throw.
            Iterator it = FileRepository.listeners.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                if (Intrinsics.areEqual(((File) ((kotlin.Pair) obj2).getFirst()).getAbsolutePath(), str2)) {
                    break;
                }
            }
            kotlin.Pair fileEntry = (kotlin.Pair) obj2;
            if (fileEntry == null) {
                return null;
            }

            File file = (File) fileEntry.getFirst();
            if (file != null) {
                int i = SplitPreviewActivity.defaultValue;
                // This method closes the descriptor only when opening the document fails.
                ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, 268435456);
                try {
                    return ((PdfiumCore) splitPreviewActivity.pdfiumCore.getValue()).newDocument(
                            fd,
                            str);
                } catch (Throwable openFailure) {
                    fd.close();
                    // The descriptor is closed first and the original error is thrown afterward,
                    // so the caller still receives the opening failure.
                    throw openFailure;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the FileNotFoundException that ParcelFileDescriptor.open
            // can throw, pass through unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
