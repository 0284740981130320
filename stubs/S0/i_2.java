// Stand-in for TextForegroundStyle.Unspecified.
package S0;

public final class i_2 {
    public static final j a = new j(16L);
}
