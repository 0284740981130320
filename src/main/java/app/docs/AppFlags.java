/*
 * Process-wide switches: debugEnabled gates every AppLogger method, and the mode state flow holds
 * an integer that the mode checks compare against 0 and 2.
 */
package app.docs;

import app.billing.ProviderFactory;

import app.config.ConfigValues;

import app.flow.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;

import kotlin.LazyKt;

public abstract class AppFlags {
    public static boolean debugEnabled;
    public static final MutableStateFlow mode = FlowFactory.mutableStateFlow(0);
    public static final Lazy modeLazy = LazyKt.lazy(new ProviderFactory(28));

    /**
     * True only when the config long stored under "prodv" is above 6; for example 7 gives true and
     * 6 gives false.
     */
    public static final boolean isProdVersionNewer() {
        return 6 < ConfigValues.getLong("prodv");
    }

    public static final boolean isLocalMode() {
        return ((Number) mode.getValue()).intValue() == 0;
    }

    public static final boolean isOnlineMode() {
        return ((Number) mode.getValue()).intValue() == 2;
    }
}
