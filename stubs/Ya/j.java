// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the R8 name Ya.j: a real SuspendLambda whose create
// is written a and whose invokeSuspend is written l.
package Ya;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public j(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /** create(value, completion) */
    public Continuation a(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** invokeSuspend(result) */
    public abstract Object l(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }
}
