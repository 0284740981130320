// Stand-in for the office engine's sheet grid (app.layout.grid.Grid): the rows it holds between
// firstRow and lastRow, the default row height, and column widths and hidden columns; config tells
// the compact (xls) format from the large (xlsx) one.
package app.layout.grid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Grid {
    /** Format of the workbook the sheet comes from. */
    public static class Config {
        public boolean compact;
    }

    public final Config config = new Config();
    public int firstRow;
    public int lastRow;
    public int defaultSize;
    public float defaultColumnWidth;
    private final Map<Integer, Row> rows = new HashMap<>();
    private final Map<Integer, Float> columnWidths = new HashMap<>();
    private final Set<Integer> hiddenColumns = new HashSet<>();

    public Row getRow(int index) {
        return rows.get(index);
    }

    public boolean isColumnHidden(int column) {
        return hiddenColumns.contains(column);
    }

    public float getColumnWidth(int column) {
        Float width = columnWidths.get(column);
        return width != null ? width : defaultColumnWidth;
    }
}
