// Stand-in for a failure listener interface (written z3.d_2): a receives the failure.
package z3;

public interface d_2 {
    void a(Exception failure);
}
