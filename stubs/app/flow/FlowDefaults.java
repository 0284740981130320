// Stand-in for kotlinx.coroutines.channels.Channel.CHANNEL_DEFAULT_CAPACITY under the written name app.flow.FlowDefaults.
package app.flow;

public final class FlowDefaults {
    /** The buffer size a channel-backed flow gets by default (kotlinx.coroutines.channels.defaultBuffer). */
    public static final int capacity = 64;

    private FlowDefaults() {
    }
}
