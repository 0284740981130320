/*
 * Holds the two shared X.a_2 wrappers around the back-icon and restore-button bodies.
 */
package app.billing;

public abstract class ComposableCache {
    public static final X.a_2 backIconComposable = new X.a_2(-1965199105, BackIconComposable.instance, false);
    public static final X.a_2 restoreButtonComposable = new X.a_2(-2001174945, RestoreButtonContent.instance, false);
}
