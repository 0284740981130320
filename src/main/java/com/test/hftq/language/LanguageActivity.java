/*
 * Language picker screen. It shows one TextView row per supported language, marks the row matching
 * the app's current locale with a check icon and a selected background, and gives each row a
 * ClickActionListener holding its (view id, tag) pair. onCreate also chooses a medium or small
 * native ad container from config, resets app locales once for a new user, and starts a
 * lifecycle-scoped coroutine. An animator held in a Lazy is cancelled on every pause and
 * restarted, with animatedIcon made visible, on every resume after the first.
 */
package com.test.hftq.language;

import app.actions.ClickActionListener;
import app.collections.ArrayUtils2;
import androidx.appcompat.app.AppCompatDelegate;
import app.config.ConfigValues;
import kotlin.Pair;
import kotlin.Lazy;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.language.IconAnimatorListener;
import app.language.LanguageLaunchBlock;
import app.language.LanguageViewLookup;
import kotlin.LazyKt;
import app.list.ClickDispatcher;
import androidx.core.os.LocaleListCompat;
import prefs.PreferenceStore;
import app.text.StringUtils;
import app.ui.base.BaseActivity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.R;
import com.test.hftq.ad.view.MediumNativeAdContainer;
import com.test.hftq.ad.view.SmallNativeAdContainer;

import java.util.List;

public final class LanguageActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy titleView;
    public final Lazy animatedIcon;
    /**
     * Fifteen pairs of layout id and language tag, built in the constructor. Each id must exist in
     * activity_language, because onCreate looks every row up and uses it without a null check.
     */
    public final List languages;
    /**
     * Holds the row whose tag equals selectedLanguage at the end of onCreate. It stays null when
     * no row matches.
     */
    public TextView selectedView;
    public final Lazy closeButton;
    /**
     * Bare language code of the app locale, cut in onCreate to the part before the first '_' and
     * then before the first '-'.
     */
    public String selectedLanguage = "";
    /**
     * Lets onResume skip the animation on the resume that directly follows creation and run it on
     * every later one.
     */
    public boolean isFirstResume = true;
    /**
     * The listener added on the last restart is kept so the next restart can remove it first. That
     * leaves at most one IconAnimatorListener attached at a time.
     */
    private IconAnimatorListener iconAnimatorListener;
    public final Lazy rotateAnimatorLazy;
    public final Lazy smallNativeAdContainer;
    public final Lazy mediumNativeAdContainer;

    public LanguageActivity() {
        this.titleView = LazyKt.lazy(new LanguageViewLookup(this, 0));
        this.animatedIcon = LazyKt.lazy(new LanguageViewLookup(this, 1));
        Pair[] entries = new Pair[15];
        entries[0] = new Pair(R.id.ln_default, "");
        entries[1] = new Pair(R.id.ln_ar, "ar");
        entries[2] = new Pair(R.id.ln_de, "de");
        entries[3] = new Pair(R.id.ln_en, "en");
        entries[4] = new Pair(R.id.ln_es, "es");
        entries[5] = new Pair(R.id.ln_fr, "fr");
        entries[6] = new Pair(R.id.ln_id, "in");
        entries[7] = new Pair(R.id.ln_hi, "hi");
        entries[8] = new Pair(R.id.ln_it, "it");
        entries[9] = new Pair(R.id.ln_ja, "ja");
        entries[10] = new Pair(R.id.ln_ko, "ko");
        entries[11] = new Pair(R.id.ln_pt, "pt");
        entries[12] = new Pair(R.id.ln_ru, "ru");
        Pair turkish = new Pair(R.id.ln_tr, "tr");
        Pair chinese = new Pair(R.id.ln_zh, "zh");
        entries[13] = turkish;
        entries[14] = chinese;
        this.languages = ArrayUtils2.listOf(entries);
        this.closeButton = LazyKt.lazy(new LanguageViewLookup(this, 2));
        this.rotateAnimatorLazy = LazyKt.lazy(new LanguageViewLookup(this, 3));
        this.smallNativeAdContainer = LazyKt.lazy(new LanguageViewLookup(this, 4));
        this.mediumNativeAdContainer = LazyKt.lazy(new LanguageViewLookup(this, 5));
    }

    /**
     * Resolves the Lazy on the first call. Later calls return the same cached ObjectAnimator, so
     * cancel, configure and start all act on one object.
     */
    public final ObjectAnimator getRotateAnimator() {
        Object value = this.rotateAnimatorLazy.getValue();
        return (ObjectAnimator) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object value;
        super.onCreate(savedInstanceState);
        // Sets View.SYSTEM_UI_FLAG_* bits on the decor view before the content layout is inflated.
        getWindow().getDecorView().setSystemUiVisibility(4610);
        setContentView(R.layout.activity_language);
        // A config value of exactly 1 picks the medium container and refreshes it. Any other value
        // styles the small container from language_small_native_style and then calls reloadIfStale
        // on it.
        if (ConfigValues.getLong("language_native_size") == 1L) {
            value = this.mediumNativeAdContainer.getValue();
            ((MediumNativeAdContainer) value).refresh();
        } else {
            value = this.smallNativeAdContainer.getValue();
            ((SmallNativeAdContainer) value).setStyle(ConfigValues.getLong("language_small_native_style"));
            value = this.smallNativeAdContainer.getValue();
            ((SmallNativeAdContainer) value).reloadIfStale();
        }
        // The flag defaults to true, so the block runs on the first creation only. It is cleared
        // before the locale call, which sets the app locales from an empty tag list.
        if (PreferenceStore.getBoolean("KEY_NEW_USER_FOR_LANGUAGE", true)) {
            PreferenceStore.putBoolean("KEY_NEW_USER_FOR_LANGUAGE", false);
            LocaleListCompat localeList = LocaleListCompat.forLanguageTags("");
            AppCompatDelegate.setApplicationLocales(localeList);
        }
        // The coroutine runs in this activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LanguageLaunchBlock(this, null), 3);
        // toLanguageTags() joins tags with commas. For example, "pt-BR,en" becomes "pt" after the
        // '-' split below, and "zh_CN" becomes "zh" after the '_' split.
        this.selectedLanguage = AppCompatDelegate.getApplicationLocales().toLanguageTags();
        // The Indonesian row is paired with "in", so an app locale reported exactly as "id" is
        // rewritten to match it.
        if (Intrinsics.areEqual(this.selectedLanguage, "id")) {
            this.selectedLanguage = "in";
        }
        if (StringUtils.contains(this.selectedLanguage, "_", false)) {
            this.selectedLanguage = (String) StringUtils.split(this.selectedLanguage, new String[]{"_"}).get(0);
        }
        if (StringUtils.contains(this.selectedLanguage, "-", false)) {
            this.selectedLanguage = (String) StringUtils.split(this.selectedLanguage, new String[]{"-"}).get(0);
        }
        // For each pair, a row whose tag equals selectedLanguage gets the checked icon at its end
        // side, the selected background, and becomes selectedView. Every other row gets the
        // unchecked icon and background. Example: with "fr", only ln_fr is checked.
        for (Pair entry : (List<Pair>) this.languages) {
            TextView textView = (TextView) findViewById(((Number) entry.getFirst()).intValue());
            String language = this.selectedLanguage;
            Object tag = entry.getSecond();
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Intrinsics.areEqual(language, tag) ? R.drawable.ic_language_checked : R.drawable.ic_language_unchecked, 0);
            textView.setBackgroundResource(Intrinsics.areEqual(this.selectedLanguage, tag) ? R.drawable.bg_language_selected : R.drawable.bg_language_unselected);
            if (Intrinsics.areEqual(this.selectedLanguage, tag)) {
                this.selectedView = textView;
            }
            // Every row gets its own listener holding that row's pair and this activity, whether
            // or not the row is selected.
            textView.setOnClickListener(new ClickActionListener(entry, 2, this));
        }
        value = this.closeButton.getValue();
        ((ImageView) value).setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the animation while the screen is paused. onResume cancels it again before
        // restarting, so repeated pause/resume cycles never overlap runs.
        getRotateAnimator().cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The resume right after onCreate only clears the flag and shows no animation.
        if (this.isFirstResume) {
            this.isFirstResume = false;
        } else {
            getRotateAnimator().cancel();
            Object value = this.animatedIcon.getValue();
            ((ImageView) value).setVisibility(View.VISIBLE);
            // A repeat count of 5 gives six runs in all. Mode 2 is ValueAnimator.REVERSE, so each
            // repeat plays back the way the last one came.
            getRotateAnimator().setRepeatCount(5);
            getRotateAnimator().setRepeatMode(2);
            // The old listener is removed before a new one is added, which stops a listener per
            // resume from piling up on the shared animator.
            if (this.iconAnimatorListener != null) {
                getRotateAnimator().removeListener(this.iconAnimatorListener);
            }
            this.iconAnimatorListener = new IconAnimatorListener(this, 0);
            getRotateAnimator().addListener(this.iconAnimatorListener);
            getRotateAnimator().start();
        }
    }

}
