package app.split;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

// Split sheet; its close button runs ClickDispatcher kind 19, which dismisses it.
public class SplitFragment extends DialogFragment {
    public Context getHostContext() {
        return requireContext();
    }

    public void launch(Intent intent) {
        startActivity(intent);
    }

    public void finishSelection() {
        dismiss();
    }
}
