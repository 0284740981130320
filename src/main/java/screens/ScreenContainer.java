package screens;

import composable.ComposableLambda;
import composition.UiComposer;

/**
 * The paywall's screen frame: a restart group around the screen content. The two flags are the
 * dark-theme and dynamic-colour switches, both off for the paywall; the screen has one look.
 */
public final class ScreenContainer {
    private ScreenContainer() {
    }

    public static void render(boolean darkTheme, boolean dynamicColor, ComposableLambda content, UiComposer composer, int changed) {
        composer.S(-1859106224);
        // The content takes the changed flags of its own parameter (bits 6-8).
        content.invoke(composer, (changed >> 6) & 14);
        composer.r();
    }
}
