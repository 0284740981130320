// Stand-in for androidx.compose.ui.Modifier.Companion: the empty modifier.
package b0;

public final class i_2 extends l_2 {
    public static final i_2 a = new i_2();
}
