package app.rate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import app.actions.ClickActionListener;
import app.list.ClickDispatcher;
import app.ui.base.BaseBottomSheetDialog;

import com.test.hftq.R;

import prefs.PreferenceStore;

// Rate guide sheet that ListActivity shows once after a reader starts (KEY_RATE_GUIDE_HAS_SHOWN is
// set when it shows). The rate button is clickable once stars are given; four or five stars ask
// for the Play review (ClickActionListener kind 6), the close icon dismisses (ClickDispatcher 10).
public final class BatchFragment extends BaseBottomSheetDialog {
    public boolean shouldRequestReview;

    public BatchFragment() {
        super(R.layout.dialog_rate_guide);
    }

    public final void W() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceStore.putBoolean("KEY_RATE_GUIDE_HAS_SHOWN", true);
        Button rateButton = view.findViewById(R.id.rate_guide_button);
        rateButton.setOnClickListener(new ClickActionListener(rateButton, 6, this));
        rateButton.setClickable(false); // after setOnClickListener, which makes it clickable
        ((RatingBar) view.findViewById(R.id.rate_guide_stars)).setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            shouldRequestReview = rating >= 4.0f;
            rateButton.setClickable(rating > 0.0f);
        });
        view.findViewById(R.id.rate_guide_close).setOnClickListener(new ClickDispatcher(this, 10));
    }
}
