package compat;

/**
 * Marks the Android 8 (O) only calls that follow; nothing to prepare on the platform itself.
 */
public final class OreoCompat {
    private OreoCompat() {
    }

    public static void prepare() {
    }
}
