// Stand-in for the Mobile Ads SDK's util holder under the name W3.J_2: l is the Handler of the
// main thread that SDK callbacks are posted on.
package W3;

import android.os.Handler;
import android.os.Looper;

public final class J_2 {
    public static final Handler l = new Handler(Looper.getMainLooper());

    private J_2() {
    }
}
