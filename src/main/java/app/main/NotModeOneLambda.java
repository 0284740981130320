/*
 * Tests a kotlin.Pair as a coroutine body, answering true unless its second value is the number 1.
 */
package app.main;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class NotModeOneLambda extends Ya.j implements eb.e_2 {
    public Object entry;

    public NotModeOneLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        NotModeOneLambda notModeOneLambda = new NotModeOneLambda(2, continuation);
        notModeOneLambda.entry = obj;
        return notModeOneLambda;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((NotModeOneLambda) a((kotlin.Pair) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        // The second value must be a Number: 0 or 2 gives true, 1 gives false, and a non-number
        // throws ClassCastException.
        return Boolean.valueOf(1 != ((Number) ((kotlin.Pair) this.entry).getSecond()).intValue());
    }
}
