// Stand-in for androidx.compose.runtime.ComposerImpl under its readable name; the host always makes
// this class, so code that casts to either name gets the same composer.
package composition;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public class UiComposer extends P.o_2 {
    public UiComposer(Context context, ViewGroup root, Map<String, Object> slots, CoroutineScope scope) {
        super(context, root, slots, scope);
    }
}
