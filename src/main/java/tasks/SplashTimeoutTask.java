package tasks;

import com.test.hftq.splash.SplashActivity;

import java.util.TimerTask;

/**
 * Fires on SplashActivity's timer once "splash_timeout" seconds have passed: the splash stops
 * waiting for its start-up flows and moves on to the next screens. The timer thread only asks for
 * the move; scheduleDeferredStart posts it to the main looper.
 */
public final class SplashTimeoutTask extends TimerTask {
    public final SplashActivity activity;
    public final int kind;

    public SplashTimeoutTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.scheduleDeferredStart();
    }
}
