package theme;

/**
 * The paywall's colours as Compose colour longs (sRGB: the ARGB int in the high 32 bits).
 */
public final class AppColors {
    /** Buttons and links. */
    public static final long primary = 0xFF2D6BF4L << 32;
    /** Buttons that can't be pressed. */
    public static final long disabled = 0xFFBDBDBDL << 32;
    /** Body text. */
    public static final long textPrimary = 0xFF212121L << 32;
    /** Icons and text on the toolbar. */
    public static final long content = 0xFF000000L << 32;

    private AppColors() {
    }
}
