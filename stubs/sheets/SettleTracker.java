// Stand-in for Material SideSheetBehavior's StateSettlingTracker.
package sheets;

public class SettleTracker {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void continueSettling(int state) {
        targetState = state;
        pending = true;
    }
}
