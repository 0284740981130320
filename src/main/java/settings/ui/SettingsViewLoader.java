/*
 * Resolves one view of the settings activity on demand. The selector given at construction chooses
 * a fixed resource id, and each createView call performs a fresh findViewById lookup with nothing
 * cached between calls.
 */
package settings.ui;

import android.widget.TextView;

import com.test.hftq.settings.SettingsActivity;

import factory.ViewFactory;

public final class SettingsViewLoader implements ViewFactory {

    public final int viewId;
    public final SettingsActivity activity;

    /**
     * Despite its name, the int is a case selector from 0 to 8, not a view id; any other value
     * returns the view of the default case.
     */
    public SettingsViewLoader(SettingsActivity settingsActivity, int titleTextViewId) {
        this.viewId = titleTextViewId;
        this.activity = settingsActivity;
    }

    @Override
    public final Object createView() {
        SettingsActivity settingsActivity = this.activity;
        // The branch is chosen again on every call, so the returned object can be a different
        // instance if the activity's layout has been replaced in between.
        switch (viewId) {
            case 0:
                int i = SettingsActivity.defaultFlag;
                // The TextView casts here, in case 8 and in the default are checked at run time.
                // They throw if the layout has another view type at that id, while a missing view
                // just yields null.
                return (TextView) settingsActivity.findViewById(2131362474);    //title
            case 1:
                int i2 = SettingsActivity.defaultFlag;
                return settingsActivity.findViewById(2131361984);
            case 2:
                int i3 = SettingsActivity.defaultFlag;
                return settingsActivity.findViewById(2131362140);   //rate
            case 3:
                int i4 = SettingsActivity.defaultFlag;
                return settingsActivity.findViewById(2131362133);   //privacy
            case 4:
                int i5 = SettingsActivity.defaultFlag;
                return settingsActivity.findViewById(2131361963);   //terms
            case 5:
                int i6 = SettingsActivity.defaultFlag;
                return settingsActivity.findViewById(2131362478); //txtUpgradePro
            case 6:
                int i7 = SettingsActivity.defaultFlag;
                return settingsActivity.findViewById(2131362653); //share section
            case 7:
                int i8 = SettingsActivity.defaultFlag;
                return settingsActivity.findViewById(2131362579); //feedback section
            case 8:
                int i9 = SettingsActivity.defaultFlag;
                return (TextView) settingsActivity.findViewById(2131361934); //currentLanguageText
            default:
                int i10 = SettingsActivity.defaultFlag;
                return (TextView) settingsActivity.findViewById(2131362296);
        }
    }
}
