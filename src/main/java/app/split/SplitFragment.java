package app.split;

import androidx.fragment.app.DialogFragment;

// Split sheet; its close button runs ClickDispatcher kind 19, which dismisses it.
public class SplitFragment extends DialogFragment {
}
