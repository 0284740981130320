package dialogs;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts an activity-result launcher on a click (kind 1: the document picker, which takes no input).
 */
public final class LaunchClickListener implements View.OnClickListener {
   public final ActivityResultLauncher launcher;
   public final int kind;

   public LaunchClickListener(ActivityResultLauncher launcher, int kind) {
      this.launcher = launcher;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      this.launcher.launch(null);
   }
}
