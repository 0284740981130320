/*
 * Holds one static list, created empty when the class loads.
 */
package app.ads;

import java.util.ArrayList;

public abstract class PendingAdStore {
    public static final ArrayList pendingAds = new ArrayList();
}
