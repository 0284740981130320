// Stand-in for kotlinx.coroutines.Dispatchers.IO (written pb.G_2.b).
package pb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private G_2() {
    }
}
