// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Producer (a supplier of one value).
package functions;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0<Object> {
}
