// Stand-in for com.bumptech.glide.load.model.ModelLoaderRegistry under its R8 name U2.u_2: a = the loader
// factory (U2.x_2), b = the loader cache (b.a its map, cleared after a change). load() gives the data of a
// model from the first entry for its class, or null when none is registered.
package U2;

import java.util.HashMap;
import java.util.Map;

public class u_2 {
    public final x_2 a = new x_2();
    public final Cache b = new Cache();

    public static class Cache {
        public final Map<Class<?>, w_2> a = new HashMap<>();
    }

    public synchronized Object load(Object model) {
        w_2 entry = b.a.get(model.getClass());
        if (entry == null) {
            synchronized (a) {
                for (w_2 candidate : a.a) {
                    if (candidate.modelClass.isInstance(model)) {
                        entry = candidate;
                        break;
                    }
                }
            }
            if (entry == null) return null;
            b.a.put(model.getClass(), entry);
        }
        return entry.factory.load(model);
    }
}
