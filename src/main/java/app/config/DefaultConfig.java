/*
 * Holds the local fallback configuration: forty-one key/value Pairs built once in the static
 * initializer and passed to A_2.C, whose result ConfigValues reads as a Map whenever Remote Config
 * is not in use. Values are Boolean, Long or String. Each key's boxed type decides which
 * ConfigValues getter can see it locally, because the local path matches types exactly.
 */
package app.config;

import kotlin.Pair;

import Ta.A_2;
import Ta.n_2;

public abstract class DefaultConfig
{
    public static final Object defaults;

    static {
        // isUsingRemote asks Remote Config for DEFAULT_CONFIG, not this map, so this entry is seen
        // only by getBoolean on the local path.
        final Pair fileEntry = new Pair("DEFAULT_CONFIG", (Object) true);
        final Pair fileEntry2 = new Pair("prodv", (Object) 0L);
        // Numbers are long literals because getLong accepts only Long locally; an Integer 30 here
        // would read as 0.
        final Pair fileEntry3 = new Pair("int_chill", (Object) 30L);
        final Pair fileEntry4 = new Pair("filesearch_int", (Object) false);
        final Pair fileEntry5 = new Pair("postperm_int", (Object) false);
        final Pair fileEntry6 = new Pair("native_template", (Object) 0L);
        final Pair fileEntry7 = new Pair("post_activity_ads", (Object) false);
        final Pair fileEntry8 = new Pair("open_inter", (Object) 0L);
        final Pair fileEntry9 = new Pair("new_user_language", (Object) true);
        final Pair fileEntry10 = new Pair("interstitial_failed_count", (Object) 3L);
        final Pair fileEntry11 = new Pair("interstitial_cache_count", (Object) 1L);
        final Pair fileEntry12 = new Pair("rewarded_failed_count", (Object) 3L);
        final Pair fileEntry13 = new Pair("rewarded_cache_count", (Object) 2L);
        final Pair fileEntry14 = new Pair("native_small_failed_count", (Object) 1L);
        final Pair fileEntry15 = new Pair("native_small_cache_count", (Object) 3L);
        final Pair fileEntry16 = new Pair("native_medium_failed_count", (Object) 3L);
        final Pair fileEntry17 = new Pair("native_medium_cache_count", (Object) 1L);
        final Pair fileEntry18 = new Pair("appopen_failed_count", (Object) 3L);
        final Pair fileEntry19 = new Pair("appopen_cache_count", (Object) 1L);
        final Pair fileEntry20 = new Pair("banner_failed_count", (Object) 1L);
        final Pair fileEntry21 = new Pair("banner_cache_count", (Object) 1L);
        final Pair fileEntry22 = new Pair("billing_inter", (Object) true);
        final Pair fileEntry23 = new Pair("unfinished_noti_hours", (Object) 24L);
        // AdCheckFunction(0) returns each country string as is; the result is stored as a String,
        // so on the local path only getString reads billing_countries.
        final String billingCountries = n_2.R(BillingCountries.countries, null, null, null, new AdCheckFunction(0), 31);
        final Pair fileEntry24 = new Pair("billing_countries", (Object) billingCountries);
        final Pair fileEntry25 = new Pair("advertiser", (Object) 0L);
        final Pair fileEntry26 = new Pair("init_sdk_first", (Object) false);
        final Pair fileEntry27 = new Pair("splash_timeout", (Object) 8L);
        final Pair fileEntry28 = new Pair("no_ads_first_splash", (Object) false);
        final Pair fileEntry29 = new Pair("language_action", (Object) true);
        final Pair fileEntry30 = new Pair("free_trial_dialog", (Object) true);
        final Pair fileEntry31 = new Pair("exit_button_stroke_new", (Object) false);
        final Pair fileEntry32 = new Pair("main_small_native_style", (Object) 0L);
        final Pair fileEntry33 = new Pair("language_small_native_style", (Object) 0L);
        final Pair fileEntry34 = new Pair("recommend_small_native_style", (Object) 0L);
        final Pair fileEntry35 = new Pair("language_native_size", (Object) 0L);
        final Pair fileEntry36 = new Pair("trial_text", (Object) 0L);
        final Pair fileEntry37 = new Pair("int_cap", (Object) 0L);
        final Pair fileEntry38 = new Pair("billing_guide", (Object) true);
        final Pair fileEntry39 = new Pair("billing_retry", (Object) true);
        final Pair fileEntry40 = new Pair("remote_files", (Object) "");
        final Pair fileEntry41 = new Pair("hint_below", (Object) false);
        // Each key appears once in this array; getters look keys up by exact name, so a misspelt
        // key reads as missing and yields the getter's fallback.
        defaults = A_2.C(new Pair[] {
                fileEntry, fileEntry2, fileEntry3, fileEntry4, fileEntry5, fileEntry6, fileEntry7,
                fileEntry8, fileEntry9, fileEntry10, fileEntry11, fileEntry12, fileEntry13, fileEntry14,
                fileEntry15, fileEntry16, fileEntry17, fileEntry18, fileEntry19, fileEntry20, fileEntry21,
                fileEntry22, fileEntry23, fileEntry24, fileEntry25, fileEntry26, fileEntry27, fileEntry28,
                fileEntry29, fileEntry30, fileEntry31, fileEntry32, fileEntry33, fileEntry34, fileEntry35,
                fileEntry36, fileEntry37, fileEntry38, fileEntry39, fileEntry40, fileEntry41
        });
    }
}
