package app.actions;

import androidx.fragment.app.DialogFragment;

// Home sheet; its close button runs ClickDispatcher kind 3, which dismisses it.
public class HomeFragment extends DialogFragment {
}
