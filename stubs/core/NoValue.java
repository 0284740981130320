// Stand-in for kotlin.Unit under the name core.NoValue: the one Unit value, kotlin.Unit.INSTANCE.
package core;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {
    }
}
