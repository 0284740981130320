// Stand-in for kotlin.text.Charsets.UTF_8 under the R8 name nb.a_2.a.
package nb;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
