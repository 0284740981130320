// Stand-in for the Firebase Analytics KTX holder (written A5.a_2): field a = the shared FirebaseAnalytics, field b = its lock.
package A5;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {}
}
