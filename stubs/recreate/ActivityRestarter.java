// Stand-in for androidx.core.app.ActivityRecreator's reflected members (none found on this platform, so recreate() is used).
package recreate;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRestarter {
    public static Class activityThreadClass;
    public static Method requestRelaunchMethod;
    public static Method stopCompatMethod;
    public static Method stopMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
