// Stand-in for Crashlytics' report transform holder (written O5.a_2): b is its shared instance.
package O5;

public final class a_2 {
    public static final a_2 b = new a_2();
}
