// Stand-in for the stdlib-private JDK8PlatformImplementations.ReflectSdkVersion under the R8 name ab.a_2: field a is
// the Android SDK level the code runs on.
package ab;

import android.os.Build;

public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT;

    private a_2() {
    }
}
