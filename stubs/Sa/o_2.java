// Stand-in for kotlin.Unit under its R8 name Sa.o_2: the one Unit value, kotlin.Unit.INSTANCE.
package Sa;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
