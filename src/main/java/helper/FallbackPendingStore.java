package helper;

import java.util.ArrayList;

/**
 * AdMob banner cores whose screen has gone, kept for the next banner view (twin of PendingAdStore).
 */
public abstract class FallbackPendingStore {
    public static final ArrayList pendingAds = new ArrayList();
}
