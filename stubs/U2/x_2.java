// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory under its R8 name U2.x_2: a = the entries,
// first match wins.
package U2;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public final List<w_2> a = new ArrayList<>();
}
