// Stand-in for the office engine's page view (pages.PageView; the same view is written
// toolbar.animation.ToolbarLayout): shows one page of a document's text at a time with a page
// indicator, jumps between pages, marks the static search text and follows dark mode.
package pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public class PageView extends FrameLayout {
    /** Text searched in every page view; "" means no search. Read again on invalidate(). */
    public static String searchText = "";

    public int pendingState;
    protected final ScrollView scroller;
    protected final TextView textView;
    protected final TextView indicator;
    protected List<String> pages;
    protected List<String> pageNames;
    private int currentPageIndex;
    private String shownSearch;
    private boolean darkMode;

    public PageView(Context context, List<String> pages, List<String> pageNames, int startPage) {
        super(context);
        this.pages = pages;
        this.pageNames = pageNames;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        scroller = new ScrollView(context);
        textView = new TextView(context);
        textView.setPadding(pad, pad, pad, pad * 3);
        textView.setTextIsSelectable(false);
        scroller.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addContent(scroller);
        indicator = new TextView(context);
        indicator.setPadding(pad / 2, pad / 4, pad / 2, pad / 4);
        indicator.setTypeface(Typeface.DEFAULT_BOLD);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setDarkMode(false);
        gotoPage(startPage);
    }

    /** Puts the scrolling text into this view; a sheet view wraps it first. */
    protected void addContent(ScrollView content) {
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getPageCount() {
        return pages == null ? 0 : pages.size();
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    /** Shows page n (0-based), clamped to the document. */
    public void gotoPage(int n) {
        int count = getPageCount();
        currentPageIndex = Math.max(0, Math.min(n, count - 1));
        showPage();
        scroller.scrollTo(0, 0);
    }

    public void setDarkMode(boolean dark) {
        darkMode = dark;
        setBackgroundColor(dark ? Color.BLACK : Color.WHITE);
        textView.setTextColor(dark ? Color.rgb(0xDD, 0xDD, 0xDD) : Color.rgb(0x22, 0x22, 0x22));
        indicator.setTextColor(dark ? Color.WHITE : Color.BLACK);
        indicator.setBackgroundColor(dark ? Color.argb(0xAA, 0x33, 0x33, 0x33) : Color.argb(0xAA, 0xEE, 0xEE, 0xEE));
        shownSearch = null;
        invalidate();
    }

    /** A changed search text moves to the first page from the current one that holds it, and marks it. */
    @Override
    public void invalidate() {
        if (textView != null && pages != null) {
            String query = searchText == null ? "" : searchText;
            if (!query.equals(shownSearch)) {
                int found = findPage(query);
                if (found >= 0 && found != currentPageIndex) {
                    currentPageIndex = found;
                    scroller.scrollTo(0, 0);
                }
                showPage();
            }
        }
        super.invalidate();
    }

    private int findPage(String query) {
        if (query.isEmpty()) {
            return -1;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        int count = getPageCount();
        for (int i = 0; i < count; i++) {
            int index = (currentPageIndex + i) % count;
            if (pages.get(index).toLowerCase(Locale.ROOT).contains(needle)) {
                return index;
            }
        }
        return -1;
    }

    private void showPage() {
        int count = getPageCount();
        String query = searchText == null ? "" : searchText;
        shownSearch = query;
        String text = count == 0 ? "" : pages.get(currentPageIndex);
        SpannableString spanned = new SpannableString(text);
        if (!query.isEmpty()) {
            String lower = text.toLowerCase(Locale.ROOT);
            String needle = query.toLowerCase(Locale.ROOT);
            int mark = darkMode ? Color.rgb(0x99, 0x77, 0x00) : Color.YELLOW;
            for (int at = lower.indexOf(needle); at >= 0; at = lower.indexOf(needle, at + needle.length())) {
                spanned.setSpan(new BackgroundColorSpan(mark), at, at + needle.length(), 0);
            }
        }
        textView.setText(spanned);
        String label = (currentPageIndex + 1) + " / " + count;
        if (pageNames != null && currentPageIndex < pageNames.size()) {
            label = pageNames.get(currentPageIndex) + "  " + label;
        }
        indicator.setText(label);
    }
}
