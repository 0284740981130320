package app.rate;

import androidx.fragment.app.DialogFragment;

// Rating sheet; its button runs ClickActionListener kind 6, which asks for an in-app review when
// shouldRequestReview is set and then dismisses the sheet.
public class BatchFragment extends DialogFragment {
    public boolean shouldRequestReview;
}
