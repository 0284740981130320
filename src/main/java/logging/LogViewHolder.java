package logging;

import androidx.recyclerview.widget.RecyclerView;

import app.split.SplitPageAdapter;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;

/**
 * Posted by SplitPageAdapter while its page size is still unknown: the size comes from the first
 * page, scaled to the row's laid-out width, and the row is bound again with it.
 */
public final class LogViewHolder implements Runnable {
    public final SplitPageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public LogViewHolder(SplitPageAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        PdfiumCore core = (PdfiumCore) RBApplication.appModuleLazy.getValue();
        int pageWidth = core != null ? Math.max(core.getPageWidth(adapter.document, 0), 1) : 1000;
        int pageHeight = core != null ? Math.max(core.getPageHeight(adapter.document, 0), 1) : 1414;
        int width = holder.itemView.getWidth() > 0 ? holder.itemView.getWidth() : pageWidth;
        adapter.pageWidth = width;
        adapter.pageHeight = (int) ((long) width * pageHeight / pageWidth);
        adapter.notifyItemChanged(position);
    }
}
