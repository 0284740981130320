// Stand-in for androidx.compose.ui.text.intl.LocaleList: d = the empty list.
package O0;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final b_2 d = new b_2(Collections.emptyList());

    public final List locales;

    public b_2(List locales) {
        this.locales = locales;
    }
}
