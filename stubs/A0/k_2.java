// Stand-in for the ComposeUiNode interface's companion holder (Q7).
package A0;

public final class k_2 {
    public static final k_2 Q7 = new k_2();
}
