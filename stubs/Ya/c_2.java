// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the R8 name Ya.c_2: a real ContinuationImpl
// whose invokeSuspend is written l.
package Ya;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend(result) */
    public abstract Object l(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }
}
