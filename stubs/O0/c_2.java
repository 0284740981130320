// Stand-in for androidx.compose.ui.text.intl.AndroidLocaleDelegate's cache: a = the shared cache.
package O0;

public final class c_2 {
    public static final E9.d_2 a = new E9.d_2();

    private c_2() {
    }
}
