// Stand-in for the office engine's spreadsheet view (control.ExcelView): one page per sheet, the
// sheet's cells as formatted text rows, scrollable both ways; gotoPage picks the sheet.
package control;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.util.List;

import pages.PageView;

public class ExcelView extends PageView {
    public ExcelView(Context context, List<String> sheets, List<String> sheetNames, int startSheet) {
        super(context, sheets, sheetNames, startSheet);
        textView.setTypeface(Typeface.MONOSPACE);
        textView.setHorizontallyScrolling(true);
    }

    @Override
    protected void addContent(ScrollView content) {
        HorizontalScrollView wide = new HorizontalScrollView(getContext());
        wide.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(wide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
