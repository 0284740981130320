package tasks;

import com.test.hftq.splash.SplashActivity;

import java.util.TimerTask;

/**
 * Fires on SplashActivity's timer once "splash_timeout" seconds have passed: the splash stops
 * waiting. It sets the splash's stateFlag, which the start-up steps read: the consent and the
 * remote-config/purchase steps are passed over (FlowEmitter 0/1), the consent form is no longer
 * shown, and the ad gate (SplashAdGate) moves on to the next screens, showing an app-open ad only
 * if one is ready (EnableInterstitialJob with true).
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
        activity.stateFlag.setValue(Boolean.TRUE);
    }
}
