package exitdialog;

/**
 * Whether the reader's exit sheet is to be left out: while one is already showing, a second exit
 * press does not stack another one.
 */
public final class ExitDialogState {
    public static boolean showing;

    private ExitDialogState() {
    }

    public static boolean shouldSkip() {
        return showing;
    }
}
