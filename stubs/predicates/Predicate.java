// Stand-in for an R8 lambda class under the name predicates.Predicate: a java.util.function.Predicate that asks a Kotlin
// Function1 (the int is the R8 lambda index, unused).
package predicates;

import kotlin.jvm.functions.Function1;

public final class Predicate implements java.util.function.Predicate<Object> {
    public final int kind;
    public final Function1 function;

    public Predicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
