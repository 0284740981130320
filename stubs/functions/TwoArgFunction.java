// Stand-in for kotlin.jvm.functions.Function2 under the name functions.TwoArgFunction (marks a suspend lambda of one argument plus its continuation).
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
