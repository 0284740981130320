package app.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;

import app.list.ClickDispatcher;
import app.ui.dialog.EditorActionListener;

/**
 * Password sheet for a protected PDF (argument FILE_PATH): the password is checked by opening the
 * file with it; a right one goes to the host (ToolCallback.onPasswordEntered) and closes the sheet,
 * a wrong or empty one keeps it open. Cancel hands the host "" (ClickDispatcher 9).
 */
public final class ToolFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String path = requireArguments().getString("FILE_PATH", "");
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setOnEditorActionListener(new EditorActionListener(this, 2));
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(new File(path).getName())
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(shown -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> confirm(input, path));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ClickDispatcher(this, 9));
        });
        return dialog;
    }

    private void confirm(EditText input, String path) {
        String password = input.getText().toString();
        if (password.isEmpty() || !opensWith(path, password)) {
            input.setError("\u2717");
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof ToolCallback) {
            ((ToolCallback) activity).onPasswordEntered(password);
        }
        dismiss();
    }

    static boolean opensWith(String path, String password) {
        try (PDDocument document = PDDocument.load(new File(path), password)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
