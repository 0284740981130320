// Stand-in for the rememberScrollState factory lambda: makes a ScrollState at the initial position.
package x;

public final class p0_2 implements eb.a_2 {
    private final int initial;

    public p0_2(int initial) {
        this.initial = initial;
    }

    @Override
    public Object b() {
        return new u0_2(initial);
    }
}
