package app.billing;

import android.os.MessageQueue;

/**
 * Launches a background task once the main message queue goes idle, then unregisters itself.
 */
public final class IdleWarmUpHandler
        implements MessageQueue.IdleHandler {
    public static final IdleWarmUpHandler instance = new IdleWarmUpHandler();

    @Override
    public final boolean queueIdle() {
        pb.z_2.p(pb.T_2.b, null, 0, new BillingConnectLambda(2, null), 3);
        // Returning false unregisters this handler after its first idle callback, so each
        // registration starts the task once.
        return false;
    }
}
