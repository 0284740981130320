// Stand-in for kotlin.jvm.functions.Function2 under the name app.functions.SuspendFunction2 (marks a suspend lambda of one argument plus its continuation).
package app.functions;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
