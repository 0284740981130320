// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.Callback (a one-argument callback).
package app.functions;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}
