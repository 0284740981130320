// Stand-in for kotlin.jvm.internal.TypeIntrinsics under the R8 name fb.w_2: a (asMutableCollection) hands on to it.
package fb;

import java.util.Collection;

import kotlin.jvm.internal.TypeIntrinsics;

public final class w_2 {
    private w_2() {
    }

    public static Collection a(Object value) {
        return TypeIntrinsics.asMutableCollection(value);
    }
}
