// Stand-in for kotlin.Unit under the name Sa.Unit: the one Unit value, kotlin.Unit.INSTANCE.
package Sa;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
