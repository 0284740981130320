package app.init;

import com.bumptech.glide.c_2;

/**
 * Work the splash's idle task runs once after the preferences are set up: the daily reminder
 * alarms are set (c_2.x(), the call the alarm receivers make to set them again once they have
 * fired). Nothing else sets them, so without this call a fresh install never gets a reminder.
 */
public final class StartupHooks {
    private StartupHooks() {
    }

    public static void run() {
        c_2.x();
    }
}
