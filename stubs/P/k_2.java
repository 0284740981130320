// Stand-in for androidx.compose.runtime.Composer.Companion: a = Empty (no remembered value yet).
package P;

public final class k_2 {
    public static final Q_2 a = new Q_2();
}
