// Stand-in for kotlinx.coroutines.GlobalScope under the written name coroutines.ProcessScope.
package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class ProcessScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private ProcessScope() {
    }
}
