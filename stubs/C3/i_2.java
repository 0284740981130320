// Stand-in for com.google.android.datatransport.runtime.TransportContext (written C3.i_2): a returns a new builder.
package C3;

public final class i_2 {
    public static E9.d_2 a() {
        return new E9.d_2();
    }
}
