// Stand-in for the kotlin.ResultKt helpers under the name app.result.ResultUtils (throwOnFailure and kin hand on to
// the real stdlib), with the app's own Context/lifecycle and image-model helpers merged into the same class.
package app.result;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure that a Result value holds; does nothing for a success. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The Lifecycle of the context's LifecycleOwner (unwrapping ContextWrappers), or null. */
    public static Lifecycle findLifecycle(Context context) {
        LifecycleOwner owner = ownerOf(context);
        return owner != null ? owner.getLifecycle() : null;
    }

    /** The lifecycleScope of the context's LifecycleOwner, or null when there is none. */
    public static LifecycleCoroutineScope findLifecycleScope(Context context) {
        LifecycleOwner owner = ownerOf(context);
        return owner != null ? LifecycleOwnerKt.getLifecycleScope(owner) : null;
    }

    /** The failed Result value that holds the throwable. */
    public static Object reportFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    private static LifecycleOwner ownerOf(Context context) {
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
