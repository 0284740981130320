package app.ui.common;

/**
 * Composables shared by the restart blocks of the paywall (FlagComposeBlock, ModeComposeBlock).
 * Each is one restart group; the int argument is the height in dp that the row takes.
 */
public final class CommonComposables {
    private CommonComposables() {
    }

    /** A 56 dp bar across the screen. */
    public static void TopBar(int changed, P.o_2 composer) {
        composer.S(1581231337);
        t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 56));
        composer.r();
    }

    /** A row across the screen, height dp tall. */
    public static void ListRow(int height, P.o_2 composer, int changed) {
        composer.S(-1268337519);
        t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, height));
        composer.r();
    }

    /** A label line, height dp tall. */
    public static void ListLabel(int height, P.o_2 composer, int changed) {
        composer.S(1436180154);
        t5.b_2.m(composer, androidx.compose.foundation.layout.c_2.b(b0.i_2.a, height));
        composer.r();
    }
}
