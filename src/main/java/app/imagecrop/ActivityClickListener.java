/*
 * Handles clicks for the edit-image activity, with kind choosing the action: kind 0 closes the
 * activity. Any other kind shows the title group, clears the crop panel and rotate indicator
 * backgrounds, and gives the filter panel a drawable background.
 */
package app.imagecrop;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;

import androidx.core.content.ContextCompat;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Set once at construction; only 0 finishes the activity, and every other value, negatives
     * included, runs the panel branch.
     */
    public final int kind;
    public final ITPEditImageActivity activity;

    public ActivityClickListener(ITPEditImageActivity iTPEditImageActivity, int i) {
        this.kind = i;
        this.activity = iTPEditImageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ITPEditImageActivity.DEFAULT_POSITION;
                this.activity.finish();
                break;
            default:
                int i2 = ITPEditImageActivity.DEFAULT_POSITION;
                ((Group) this.activity.titleLazy.getValue()).setVisibility(0);
                // Passing null removes any background drawable, so only the filter panel keeps one
                // after this click.
                this.activity.getCropPanel().setBackground(null);
                this.activity.getRotateIndicator().setBackground(null);
                this.activity.getFilterPanel().setBackground(ContextCompat.getDrawable(this.activity, 2131231013));
                break;
        }
    }
}
