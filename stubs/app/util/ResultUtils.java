// Stand-in for the kotlin.ResultKt helpers under the name app.util.ResultUtils (throwOnFailure and kin hand on to
// the real stdlib), with the app's own Context/lifecycle and image-model helpers merged into the same class.
package app.util;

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

    /** The Lifecycle of the context's LifecycleOwner (unwrapping ContextWrappers), or null. */
    public static Lifecycle lifecycleOf(Context context) {
        LifecycleOwner owner = ownerOf(context);
        return owner != null ? owner.getLifecycle() : null;
    }

    /** Resumes the continuation with the value. */
    @SuppressWarnings("unchecked")
    public static void resume(Object value, Continuation continuation) {
        continuation.resumeWith(value);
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
