// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name Ya.SuspendLambda: same as Ya.j (create
// written a, invokeSuspend written l).
package Ya;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends j {
    public SuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
