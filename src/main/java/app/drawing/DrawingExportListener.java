/*
 * Single callback that DrawingView fires through a posted DrawingInitTask one second after the
 * last finger lift.
 */
package app.drawing;

public interface DrawingExportListener {

    void onExport();
}
