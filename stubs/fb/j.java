// Stand-in for kotlin.jvm.internal.Lambda under the R8 name fb.j: base of Java-written lambdas with an arity.
package fb;

import kotlin.jvm.internal.Lambda;

public abstract class j extends Lambda<Object> {
    public j(int arity) {
        super(arity);
    }
}
