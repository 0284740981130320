// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: its properties, iterated as entries.
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class NodeConfig implements Iterable<Map.Entry> {
    public final LinkedHashMap properties = new LinkedHashMap();

    @Override
    public Iterator<Map.Entry> iterator() {
        return ((Map<Object, Object>) properties).entrySet().stream().map(e -> (Map.Entry) e).iterator();
    }
}
