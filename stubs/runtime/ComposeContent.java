// Stand-in for the composable content type (@Composable () -> Unit): called with (composer, flags).
package runtime;

import kotlin.jvm.functions.Function2;

public interface ComposeContent extends Function2 {
}
