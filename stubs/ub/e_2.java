// Stand-in for kotlinx.coroutines.internal.ContextScope as made by Compose's rememberCoroutineScope
// (P.d_2.y): a CoroutineScope over the composition's context.
package ub;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class e_2 implements CoroutineScope {
    public final CoroutineContext a;

    public e_2(CoroutineContext context) {
        this.a = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a;
    }
}
