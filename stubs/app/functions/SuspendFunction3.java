// Stand-in for kotlin.jvm.functions.Function3 under the name app.functions.SuspendFunction3 (marks a suspend lambda of two arguments plus its continuation).
package app.functions;

import kotlin.jvm.functions.Function3;

public interface SuspendFunction3 extends Function3<Object, Object, Object, Object> {
}
