// Stand-in for the material3 default-value lambdas: m makes the default Shapes (LocalShapes), n the
// default content colour (LocalContentColor, black).
package M;

public final class k_2 implements eb.a_2 {
    public static final k_2 m = new k_2(0);
    public static final k_2 n = new k_2(1);

    private final int kind;

    private k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 0) return new Shapes();
        return 0xFF000000L << 32;
    }
}
