// Stand-in for the stdlib-private PlatformImplementations.ReflectThrowable under the R8 name Za.a_2: field a is the
// reflectively found Throwable.addSuppressed, which is not needed on the platforms this runs on (null).
package Za;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = null;

    private a_2() {
    }
}
