/*
 * Callback for a host that is told which page position was selected.
 */
package app.reader.ui;

public interface PageSelectListener {
    void onPageSelected(int position);
}
