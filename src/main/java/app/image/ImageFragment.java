package app.image;

import androidx.fragment.app.DialogFragment;

// Image sheet; its close button runs ClickDispatcher kind 23, which dismisses it.
public class ImageFragment extends DialogFragment {
}
