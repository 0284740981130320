/*
 * Recycler adapter that lists every page of a PDF document, with one selection flag per page.
 * Binding a row clears any Glide load still tied to that holder and shows the page number and
 * check state. It then either loads a pageWidth by pageHeight bitmap of the page's PageMode
 * through Glide or, while either size is 0, posts a LogViewHolder task for that row. The selected
 * array, pendingTargets and the two size fields are state shared across binds.
 */
package app.split;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.jm;

import app.billing.ProviderFactory;
import app.billing.ViewFactory;

import logging.LogViewHolder;

import ga.SignatureClickListener;

import com.shockwave.pdfium.PdfDocument;

import pdfmodel.PageMode;

public final class SplitPageAdapter extends RecyclerView.Adapter {
    public final int pageCount;
    public final Sa.l_2 thumbnails;
    /**
     * Holds one flag per page index and is sized to pageCount, so every bound position must stay
     * below pageCount.
     */
    public final boolean[] selected;
    public final PdfDocument document;
    public eb.a_2 glideTarget;
    /**
     * The keys are held weakly, so an entry goes away once its holder is garbage collected. Each
     * holder maps to at most one target.
     */
    private final java.util.Map<SplitPageViewHolder, SplitPageBitmapTarget> pendingTargets = new java.util.WeakHashMap<>();
    /**
     * Neither size field is written in this class, and while either one is 0, binding defers
     * instead of loading.
     */
    public int pageWidth;
    public int pageHeight;

    public SplitPageAdapter(PdfDocument document, int pageCount) {
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
        this.pageCount = pageCount;
        boolean[] flags = new boolean[pageCount];
        for (int i = 0; i < pageCount; i++) {
            flags[i] = false;
        }
        this.selected = flags;
        this.glideTarget = new ProviderFactory(2);
        // Lazy thumbnails: one PageMode per page
        this.thumbnails = L2.a_2.z(new ViewFactory(this, 12));
    }

    @Override
    public final int getItemCount() {
        return pageCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SplitPageViewHolder vh = (SplitPageViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");
        // Clearing the previous target stops an older page's bitmap from landing in this recycled
        // row after it moves to a new position.
        SplitPageBitmapTarget previous = pendingTargets.remove(vh);
        if (previous != null) {
            com.bumptech.glide.Glide.with(vh.itemView.getContext()).clear(previous);
        }

        Object checkBox = vh.checkBox.getValue();
        Intrinsics.checkNotNullExpressionValue(checkBox, "getValue(...)");
        ((CheckBox) checkBox).setChecked(selected[position]);
        vh.getPageView().setChecked(selected[position]);
        // Resetting the bitmap keeps the row from showing a stale page while the new bitmap loads.
        vh.getPageView().setBitmap(null);
        Object pageNumber = vh.pageNumber.getValue();
        Intrinsics.checkNotNullExpressionValue(pageNumber, "getValue(...)");
        ((TextView) pageNumber).setText(position < 9 ? jm.g(position + 1, "0") : String.valueOf(position + 1));

        // The listener captures this position, so it is rebuilt on every bind to match the row's
        // current page.
        vh.itemView.setOnClickListener(new SignatureClickListener(this, position, vh, 2));

        // Load the thumbnail once the page size is known, else defer to a posted task
        if (pageWidth != 0 && pageHeight != 0) {
            // override sets the decode size to the shared page size, which is the same for every
            // row.
            com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                    .with(vh.itemView.getContext())
                    .asBitmap()
                    .override(pageWidth, pageHeight))
                    .load(
                            ((PageMode[]) thumbnails.getValue())[position]
                    );

            SplitPageBitmapTarget target = new SplitPageBitmapTarget(vh.getPageView());
            // The target is recorded before the load starts, so the next bind of this holder can
            // clear it.
            pendingTargets.put(vh, target);
            // Results arrive through the main-thread executor, so setBitmap runs on the UI thread.
            request.into(
                    target,
                    null,
                    request,
                    com.bumptech.glide.util.Executors.mainThreadExecutor());
        } else {
            // The posted task receives the adapter, holder and position.
            vh.itemView.post(new LogViewHolder(this, vh, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558541, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new SplitPageViewHolder(view);
    }
}
