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
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.IOException;

import app.list.ClickDispatcher;
import app.ui.dialog.EditorActionListener;
import passwordinput.DialogCallback;

/**
 * Lock / unlock sheet of the tool screen (argument FILE_PATH). A file without a password is locked
 * with the one typed (it becomes both the open and the owner password); a protected file is opened
 * with the one typed and saved without protection. An empty password, or a wrong one for a
 * protected file, keeps the sheet open. When the file has been written, the host
 * (DialogCallback.removeSelected) drops it from its list and the sheet closes.
 */
public final class ToolsFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String path = requireArguments().getString("FILE_PATH", "");
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setOnEditorActionListener(new EditorActionListener(this, 1));
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(new File(path).getName())
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(shown -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> confirm(input, path));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ClickDispatcher(this, 8));
        });
        return dialog;
    }

    private void confirm(EditText input, String path) {
        String password = input.getText().toString();
        if (password.isEmpty() || !lockOrUnlock(new File(path), password)) {
            input.setError("\u2717");
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogCallback) {
            ((DialogCallback) activity).removeSelected();
        }
        dismiss();
    }

    /** Locks an open file or unlocks a protected one in place; false when that fails (a wrong password). */
    static boolean lockOrUnlock(File file, String password) {
        boolean locked = !ToolFragment.opensWith(file.getAbsolutePath(), "");
        File temp = new File(file.getParentFile(), file.getName() + ".tmp");
        try (PDDocument document = PDDocument.load(file, locked ? password : "")) {
            if (locked) {
                document.setAllSecurityToBeRemoved(true);
            } else {
                document.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
            }
            document.save(temp);
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }
}
