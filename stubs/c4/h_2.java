// Stand-in for an obfuscated library class c4.h_2 (not a served package; only app/cache/LruCache2
// kind 1 names it): the owner of a bounded map of String keys to Pair values, with the capacity `a`
// and the list `f` of (key, pair's second value) records the map lets go when it grows past `a`.
package c4;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final int a;
    public final List<Pair<String, String>> f = new ArrayList<>();

    public h_2(int a) {
        this.a = a;
    }
}
