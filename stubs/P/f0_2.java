// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the provided values.
package P;

import java.util.Map;

public final class f0_2 {
    public final Map<L0_2, Object> values;

    public f0_2(Map<L0_2, Object> values) {
        this.values = values;
    }
}
