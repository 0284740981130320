package app.theme;

public abstract class ThemeAttrs {
    /**
     * Shared one-element array of attribute IDs; its contents can be changed by any caller.
     */
    public static final int[] attrs = new int[]{2130968679};
}
