/*
 * Suspend body that decides what follows the splash screen. When enabled and the activity has no
 * pending intent, it shows the ActivityTracker ad if canShow allows and otherwise moves to the
 * next screen. A pending intent goes straight to the next screen. When not enabled, it uses the
 * cold-start ad manager only if the version check passes and remote config "open_inter" equals 1.
 * Otherwise it falls back to ActivityTracker.show.
 */
package app.startup;

import app.config.ConfigValues;
import app.consent.ActivityTracker;
import app.consent.ColdStartAdManager;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.docs.AppFlags;
import app.functions.SuspendFunction2;
import app.result.ResultUtils;

import com.test.hftq.splash.SplashActivity;

import kotlin.coroutines.Continuation;

public final class EnableInterstitialJob extends SuspendLambda implements SuspendFunction2 {
    public final boolean enabled;

    public final SplashActivity activity;

    public EnableInterstitialJob(boolean enabled, SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnableInterstitialJob(this.enabled, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit. The
        // scope argument is only cast.
        return ((EnableInterstitialJob) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When the coroutine resumes with a failure, that failure is rethrown here before any
        // branch runs.
        ResultUtils.throwOnFailure(result);
        if (this.enabled) {
            SplashActivity splashActivity = this.activity;
            if (splashActivity.pendingIntent == null) {
                ActivityTracker tracker = ActivityTracker.INSTANCE;
                if (tracker.canShow()) {
                    tracker.show();
                } else {
                    splashActivity.startNextScreen();
                }
            } else {
                splashActivity.startNextScreen();
            }
        } else if (AppFlags.isProdVersionNewer() && 1L == ConfigValues.getLong("open_inter")) {
            ColdStartAdManager.instance.show();
        } else {
            ActivityTracker.INSTANCE.show();
        }

        return Unit.INSTANCE;
    }
}
