// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under the written name launching.CoroutineLauncher
// (R8 shape: scope, context, start ordinal, block, default mask).
package launching;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return pb.z_2.p(scope, context, start, block, mask);
    }
}
