package viewer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.list.ClickDispatcher;

/**
 * Notice shown when a chosen PDF can't be used as it is (it can't be opened, or it needs a
 * password): its text is the KEY_CONTENT argument when given; OK hands on to the host
 * (ViewerCallback.onItemRemoved through ClickDispatcher 5).
 */
public final class ViewerFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        CharSequence content = arguments != null ? arguments.getCharSequence("KEY_CONTENT") : null;
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(this, 5)));
        return dialog;
    }
}
