// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the R8 name Ya.j: a real SuspendLambda whose create
// is written a and whose invokeSuspend is written l (l gets the raw result value, as the compiled lambdas expect).
// Written in Kotlin because Kotlin subclasses must see invokeSuspend(Result) implemented; the stdlib class is internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package Ya

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as StdSuspendLambda

abstract class j(arity: Int, completion: Continuation<*>?) :
    StdSuspendLambda(arity, completion as Continuation<Any?>?) {

    /** create(value, completion) */
    open fun a(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** invokeSuspend(result) */
    abstract fun l(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        a(value, completion) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = l(result.value)
}
