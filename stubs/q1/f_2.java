// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo: c = weight, d = italic.
package q1;

public final class f_2 {
    public int c;
    public boolean d;
}
