// Stand-in for kotlinx.coroutines.GlobalScope (written pb.T_2, instance b): a scope on the empty context, no Job.
package pb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class T_2 implements CoroutineScope {
    public static final T_2 b = new T_2();

    private T_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
