/*
 * Tests a kotlin.Pair as a coroutine body, answering true only when its first value is the number
 * 3.
 */
package app.main;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ScanModeCheckLambda extends Ya.j implements eb.e_2 {
    public Object entry;

    public ScanModeCheckLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        ScanModeCheckLambda scanModeCheckLambda = new ScanModeCheckLambda(2, continuation);
        scanModeCheckLambda.entry = obj;
        return scanModeCheckLambda;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ScanModeCheckLambda) a((kotlin.Pair) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        // The first value must be a Number: 3 gives true, while 2 or 4 gives false;
        // NotModeOneLambda reads the second value instead.
        return Boolean.valueOf(3 == ((Number) ((kotlin.Pair) this.entry).getFirst()).intValue());
    }
}
