package guideui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.test.hftq.setasdefault.SADGuideActivity;

/** Guide buttons: 0 closes the guide, 1 opens the system's default-apps settings and closes it. */
public final class ButtonClickListener implements View.OnClickListener {
    public final SADGuideActivity activity;
    public final int kind;

    public ButtonClickListener(SADGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            try {
                activity.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        activity.finish();
    }
}
