// Stand-in for the Mobile Ads SDK's client singleton under the name T3.r_2 (d = the instance, c =
// its flag reader, a(flag) = the flag's value). No ad server is reached here, so every flag
// answers with its own default.
package T3;

import com.google.android.gms.internal.ads.T6_2;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    private r_2() {
    }

    public static final class Flags {
        public Object a(T6_2 flag) {
            return flag.defaultValue;
        }
    }
}
