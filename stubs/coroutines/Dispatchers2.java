// Stand-in for kotlinx.coroutines.GlobalScope under the written name coroutines.Dispatchers2 (every field is the scope).
package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class Dispatchers2 {
    public static final CoroutineScope Default = GlobalScope.INSTANCE;
    public static final CoroutineScope dispatcher = GlobalScope.INSTANCE;
    public static final CoroutineScope scope = GlobalScope.INSTANCE;

    private Dispatchers2() {
    }
}
