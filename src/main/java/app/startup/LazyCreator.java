/*
 * Factories for values the SplashActivity builds on demand, with mode picking which value to
 * create. Mode 0 gives an Intent for MainActivity, mode 1 the stage indicator view, and mode 2 a
 * flow driven by SplashIntentRouter. Mode 3 gives the notification-permission flow, and any other
 * mode gives a flow that runs the consent gate for this activity.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import app.billing.FlowWrapper;
import app.consent.AdManager;
import app.consent.ConsentGateTaskKt;
import app.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.activity.result.ActivityResultLauncher;
import android.app.NotificationManager;
import prefs.PreferenceStore;

import com.test.hftq.R;
import com.test.hftq.main.MainActivity;
import com.test.hftq.splash.SplashActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LazyCreator implements Function0 {
    public final SplashActivity activity;
    public final int mode;

    public LazyCreator(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object create() {
        switch (this.mode) {
            case 0: {
                AtomicBoolean splashVisible = SplashActivity.splashVisible;
                Context applicationContext = this.activity.getApplicationContext();
                // The application context is used so the Intent does not depend on this activity's
                // context.
                return new Intent(applicationContext, MainActivity.class);
            }
            case 1: {
                AtomicBoolean splashVisible = SplashActivity.splashVisible;
                int id = R.id.stage_indicator;
                return (TextView) this.activity.findViewById(id);
            }
            case 2: {
                AtomicBoolean splashVisible = SplashActivity.splashVisible;

                SplashIntentRouter shortcutIntentHandler = new SplashIntentRouter(this.activity);
                return new FlowWrapper((Function2) shortcutIntentHandler);
            }
            case 3: {
                AtomicBoolean splashVisible = SplashActivity.splashVisible;
                // Below Android 13 there is no runtime notification permission, so the watch flow
                // is returned without asking.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return new FlowWrapper((Function2) (collector, cont) -> FlowWatchTaskKt.flowWatchTask((FlowCollector) collector, (Continuation) cont));
                }

                SplashActivity activity = this.activity;
                NotificationManager notificationManagerCompat = activity.getSystemService(NotificationManager.class);
                // Asking is skipped when notifications are already on, or when the stored flag is
                // false because the request was already made. An unset flag counts as true,
                // meaning not yet asked.
                if (notificationManagerCompat.areNotificationsEnabled() || !PreferenceStore.getBoolean("android.permission.POST_NOTIFICATIONS", true)) {
                    return new FlowWrapper((Function2) (collector, cont) -> FlowWatchTaskKt.flowWatchTask((FlowCollector) collector, (Continuation) cont));
                }

                // The flag is cleared before launching, so the request happens at most once.
                PreferenceStore.putBoolean("android.permission.POST_NOTIFICATIONS", false);
                try {
                    ActivityResultLauncher launcher = activity.permissionLauncher;
                    if (launcher != null) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                    // activity.events is returned even when no launcher is registered.
                    return activity.events;
                } catch (Exception e) {
                    e.printStackTrace();
                    // When launching fails, the exception is printed and a flow driven by
                    // flowCollectTask is returned instead.
                    return new FlowWrapper((Function2) (collector, cont) -> FlowCollectTaskKt.flowCollectTask((FlowCollector) collector, (Continuation) cont));
                }
            }
            default: {
                AtomicBoolean splashVisible = SplashActivity.splashVisible;
                AdManager adManager = AdManager.INSTANCE;
                SplashActivity activity = this.activity;
                // The consent gate captures this activity, so each created flow is tied to it.
                Function2 consentGateStrategy = (collector, cont) -> ConsentGateTaskKt.consentGateTask(activity, (FlowCollector) collector, (Continuation) cont);
                return new FlowWrapper(consentGateStrategy);
            }
        }
    }
}
