// Stand-in for the R8-merged class d3.e_2 made with a kind number; nothing reads it.
package d3;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
