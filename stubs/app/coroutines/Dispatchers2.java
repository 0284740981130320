// Stand-in for kotlinx.coroutines.GlobalScope under the written name app.coroutines.Dispatchers2 (every field is the scope).
package app.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class Dispatchers2 {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;
    public static final CoroutineScope scope = GlobalScope.INSTANCE;

    private Dispatchers2() {
    }
}
