// Stand-in for androidx.compose.ui.text.intl.Locale (over java.util.Locale).
package O0;

public final class a_2 {
    public final java.util.Locale locale;

    public a_2(java.util.Locale locale) {
        this.locale = locale;
    }
}
