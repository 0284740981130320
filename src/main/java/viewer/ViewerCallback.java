package viewer;

/**
 * Host of a ViewerFragment: told when the user confirms the sheet. Hosts that don't care keep the
 * default, which does nothing.
 */
public interface ViewerCallback {
    default void onViewerConfirmed() {
    }
}
