// Stand-in for kotlin.Unit under the name common.NoResult: the one Unit value, kotlin.Unit.INSTANCE.
package common;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
