// Stand-in for androidx.compose.foundation.pager.PagerDefaults: a = the default snap threshold.
package E;

public final class K {
    public static final float a = 0.5F;
}
