package pdfmodel;

import com.shockwave.pdfium.PdfDocument;

import java.util.Objects;

/**
 * The Glide model of one PDF page: the open document, the zero-based page index and the flag the
 * callers pass (false for reader thumbnails, true for split pages). Equal pages share a cache key.
 */
public final class PageMode {
    public final PdfDocument document;
    public final int pageIndex;
    public final boolean flag;

    public PageMode(PdfDocument document, int pageIndex, boolean flag) {
        this.document = document;
        this.pageIndex = pageIndex;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageMode)) {
            return false;
        }
        PageMode page = (PageMode) other;
        return document == page.document && pageIndex == page.pageIndex && flag == page.flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(document), pageIndex, flag);
    }

    @Override
    public String toString() {
        return "PageMode(document=" + document + ", pageIndex=" + pageIndex + ", flag=" + flag + ")";
    }
}
