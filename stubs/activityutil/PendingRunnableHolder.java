// Stand-in for a holder of one pending Runnable (androidx.activity's FullyDrawnReporter-style).
package activityutil;

public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
