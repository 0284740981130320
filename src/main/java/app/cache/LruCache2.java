/*
 * A LinkedHashMap whose removeEldestEntry, which the map calls after each insertion, caps its size
 * in one of two ways chosen by the constructor. The CachedFileStream constructor builds an
 * access-ordered page cache capped at that stream's cacheCapacity. The h_2 constructor keeps
 * insertion order and reads its cap from the owner's a field.
 */
package app.cache;

import android.util.Pair;

import c4.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap
{
    public final int kind;
    public final Object owner;

    public LruCache2(final h_2 owner) {
        super();
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final boolean removeEldestEntry(final Map.Entry entry) {
        switch (this.kind) {
            case 0: {
                final int size = this.size();
                final CachedFileStream cachedFileStream = (CachedFileStream) this.owner;
                boolean b3;
                // Exceeding the cap by one, e.g. the 1001st page with a cap of 1000, evicts the
                // least recently used page.
                if (size > cachedFileStream.cacheCapacity) {
                    b3 = true;
                }
                else {
                    b3 = false;
                }
                if (b3) {
                    // Keep the evicted page for reuse
                    cachedFileStream.spareBuffer = (byte[]) entry.getValue();
                }
                return b3;
            }
            default: {
                final h_2 pairCache = (h_2) this.owner;
                boolean evict;
                // While locked on the owner, an entry over the cap has its key and its value's
                // second element appended as a Pair to f before eviction is decided.
                synchronized (pairCache) {
                    final int size = this.size();
                    final h_2 cache = (h_2) this.owner;
                    final int capacity = cache.a;
                    evict = false;
                    if (size > capacity) {
                        cache.f.add(new Pair<>((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
                        if (this.size() > ((h_2) this.owner).a) {
                            evict = true;
                        }
                    }
                }
                return evict;
            }
        }
    }

    public LruCache2(final CachedFileStream owner) {
        // Passing true makes eviction follow access order, so pages that seek keeps fetching stay
        // cached.
        super(1000, 0.75f, true);
        this.kind = 0;
        this.owner = owner;
    }
}
