// Stand-in for the number-format cache L8.a_2: a = the LruCache of parsed formats.
package L8;

import android.util.LruCache;

public final class a_2 {
    public static final LruCache a = new LruCache(64);

    private a_2() {
    }
}
