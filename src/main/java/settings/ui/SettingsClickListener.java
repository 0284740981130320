/*
 * Handles taps on the settings screen. Each control gets its own listener instance, and the int
 * passed at construction picks which branch of onClick runs. Branches close the activity, start
 * another screen of the app, or build share and feedback intents from string resources and device
 * build fields. The default branch keeps a tap counter in the activity's mode field and, on the
 * first tap, posts a delayed runnable on the version text view.
 */
package settings.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import app.billing.ActionRunnable;

import app.docs.AppFlags;

import com.test.hftq.billing.BillingActivity;
import com.test.hftq.debug.DebugHomeActivity;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.settings.SettingsActivity;
import com.test.hftq.web.WebActivity;

import java.util.concurrent.TimeUnit;

import strings.StringUtils;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsActivity activity;

    /**
     * The action code is fixed for the listener's lifetime. Codes 0 to 6 map to explicit cases,
     * and any other value, negative ones included, lands in the tap-counting default.
     */
    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = SettingsActivity.defaultFlag;
                settingsActivity.finish();
                break;
            case 1:
                int i2 = SettingsActivity.defaultFlag;
                // The flag value is read through Number, so any numeric box works; when it is not
                // 1 the tap does nothing.
                if (((Number) AppFlags.mode.getValue()).intValue() == 1) {
                    settingsActivity.startActivity(new Intent(settingsActivity, BillingActivity.class));
                    break;
                }
                break;
            case 2:
                int i3 = SettingsActivity.defaultFlag;
                Intent intent = new Intent(settingsActivity, WebActivity.class);
                // Both web cases open the same WebActivity and differ only in which string
                // resource fills the KEY_URL extra.
                intent.putExtra("KEY_URL", settingsActivity.getString(2131952113));
                settingsActivity.startActivity(intent);
                break;
            case 3:
                int i4 = SettingsActivity.defaultFlag;
                Intent intent2 = new Intent(settingsActivity, WebActivity.class);
                intent2.putExtra("KEY_URL", settingsActivity.getString(2131952196));
                settingsActivity.startActivity(intent2);
                break;
            case 4:
                int i5 = SettingsActivity.defaultFlag;
                settingsActivity.startActivity(new Intent(settingsActivity, LanguageActivity.class));
                break;
            case 5:
                int i6 = SettingsActivity.defaultFlag;
                Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType("text/plain");
                // The share body is one format string, filled with a second string resource as its
                // only argument.
                intent3.putExtra(Intent.EXTRA_TEXT, settingsActivity.getString(2131952155, settingsActivity.getString(2131952156)));
                settingsActivity.startActivity(Intent.createChooser(intent3, "Share with"));
                break;
            case 6:
                int i7 = SettingsActivity.defaultFlag;
                Context context = settingsActivity;
                // SENDTO with a bare mailto URI is used only as the selector set below. The
                // chooser therefore lists apps that handle mail links, while the SEND intent still
                // carries the recipient, subject and body.
                Intent intent4 = new Intent("android.intent.action.SENDTO");
                intent4.setData(Uri.parse("mailto:"));
                Intent intent5 = new Intent("android.intent.action.SEND");
                intent5.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(2131951849)});
                Object[] objArr = new Object[1];
                String string = context.getString(2131951723);
                // The same resource is trimmed before it fills the subject here and the body's
                // first slot below.
                objArr[0] = StringUtils.trim(string).toString();
                intent5.putExtra(Intent.EXTRA_SUBJECT, context.getString(2131951848, objArr));
                // The body format takes six arguments in this order: trimmed name, the hard-coded
                // version string, brand, model, release name and SDK level.
                Object[] objArr2 = new Object[6];
                String string2 = context.getString(2131951723);
                objArr2[0] = StringUtils.trim(string2).toString();
                objArr2[1] = "1.0.6";
                objArr2[2] = Build.BRAND;
                objArr2[3] = Build.MODEL;
                objArr2[4] = Build.VERSION.RELEASE;
                objArr2[5] = Build.VERSION.SDK_INT;
                intent5.putExtra(Intent.EXTRA_TEXT, context.getString(2131952067, objArr2));
                intent5.setSelector(intent4);
                Intent createChooser = Intent.createChooser(intent5, "Send email...");
                // setFlags replaces any flags the chooser intent already carried rather than
                // adding to them.
                createChooser.setFlags(268435456);
                settingsActivity.startActivity(createChooser);
                break;
            default:
                // counts taps; the fifth one opens the debug screen
                int i8 = settingsActivity.mode;
                // Example from 0: taps one to five move mode from 1 to 5, and the fifth launches
                // the debug screen. A sixth tap moves it to 6, after which this check fails and
                // taps are ignored unless something else lowers mode.
                if (i8 <= 5) {
                    settingsActivity.mode = i8 + 1;
                    // Only the tap that moves the counter from 0 to 1 schedules the runnable, one
                    // second later, on the version text view.
                    if (i8 + 1 == 1) {
                        Object value = settingsActivity.versionText.getValue();
                        ((TextView) value).postDelayed(new ActionRunnable(settingsActivity, 29), TimeUnit.SECONDS.toMillis(1));
                    }
                    if (settingsActivity.mode == 5) {
                        settingsActivity.startActivity(new Intent(settingsActivity, DebugHomeActivity.class));
                        break;
                    }
                }
                break;
        }
    }
}
