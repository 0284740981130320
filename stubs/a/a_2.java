// Stand-in for the R8 merge class a.a_2: kotlin.ResultKt.throwOnFailure (K), Continuation.resumeWith (J), and the
// app's lookup of the androidx.lifecycle.Lifecycle that belongs to a Context (x).
package a;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure(result) */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** continuation.resumeWith(value) */
    @SuppressWarnings("unchecked")
    public static void J(Object value, Continuation continuation) {
        continuation.resumeWith(value);
    }

    /** The Lifecycle of the context's LifecycleOwner (unwrapping ContextWrappers), or null. */
    public static Lifecycle x(Context context) {
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return ((LifecycleOwner) context).getLifecycle();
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
