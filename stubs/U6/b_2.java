// Stand-in for com.bumptech.glide.provider.ResourceDecoderRegistry under its R8 name U6.b_2: decoder entries
// (f3.c_2) by bucket name; c(bucket) = getOrAddEntryList. decode() tries the entries for the data in order.
package U6;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    private final Map<String, List<f3.c_2>> buckets = new LinkedHashMap<>();

    public synchronized List<f3.c_2> c(String bucket) {
        List<f3.c_2> entries = buckets.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            buckets.put(bucket, entries);
        }
        return entries;
    }

    /** The first decoder registered for this data and resource class that gives a result, else null. */
    public Object decode(Object data, Class<?> resourceClass, int width, int height) throws Exception {
        List<f3.c_2> entries = new ArrayList<>();
        synchronized (this) {
            for (List<f3.c_2> bucket : buckets.values()) entries.addAll(bucket);
        }
        for (f3.c_2 entry : entries) {
            if (entry.dataClass.isInstance(data) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                Object result = ((ResourceDecoder) entry.decoder).decode(data, width, height);
                if (result != null) return result;
            }
        }
        return null;
    }
}
