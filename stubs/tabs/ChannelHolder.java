// Stand-in for androidx.browser's custom-tabs callback wrapper (written tabs.ChannelHolder): the app's
// callback that is told when a postMessage channel is ready.
package tabs;

import android.os.Bundle;

public class ChannelHolder {
    public final Callback channel;

    public ChannelHolder(Callback channel) {
        this.channel = channel;
    }

    /** The wrapped custom-tabs callback. */
    public interface Callback {
        void onMessageChannelReady(Bundle extras);
    }
}
