// Stand-in for com.google.firebase.components.Dependency: a = the type, b = kind (2 = set),
// c = injection (0 = direct).
package C5;

public final class k_2 {
    public r_2 a;
    public int b;
    public int c;
}
