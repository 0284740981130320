package app.detail;

import kotlin.Unit;

import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Counts a PDF's pages off the main thread and shows the count in the detail sheet's page-count
 * label ("N pages"; the sheet shows string 2131951765 while counting). A file that cannot be
 * opened leaves that placeholder.
 */
public final class LoadPageCountJob extends Ya.j implements eb.e_2 {
    public final File file;
    public final TextView pageCountView;
    public final FileDetailFragment fragment;
    public final String path;
    public int label;

    public LoadPageCountJob(File file, TextView pageCountView, FileDetailFragment fragment, String path, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.pageCountView = pageCountView;
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new LoadPageCountJob(this.file, this.pageCountView, this.fragment, this.path, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((LoadPageCountJob) a((CoroutineScope) scope, (Continuation) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        Object count = result;
        if (this.label == 0) {
            a.a_2.K(result);
            this.label = 1;
            count = pb.z_2.y(Dispatchers.getIO(), (scope, c) -> countPages(), this);
            if (count == Xa.a_2.COROUTINE_SUSPENDED) {
                return count;
            }
        } else {
            a.a_2.K(result);
        }
        if (count != null && this.fragment.getContext() != null) {
            this.pageCountView.setText(this.fragment.getString(com.test.hftq.R.string.page_count_x, count));
        }
        return Unit.INSTANCE;
    }

    private Integer countPages() {
        if (!this.file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".pdf")) {
            return null;
        }
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(this.file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            PdfiumCore core = new PdfiumCore(this.fragment.requireContext().getApplicationContext());
            PdfDocument document = core.newDocument(fd);
            int pages = core.getPageCount(document);
            core.closeDocument(document);
            return pages;
        } catch (Exception e) {
            return null;
        }
    }
}
