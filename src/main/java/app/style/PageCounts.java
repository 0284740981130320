/*
 * Mutable holder of row, column and cell counts, with no validation.
 */
package app.style;

public final class PageCounts {
    public int rows;
    public int columns;
    public int cells;
}
