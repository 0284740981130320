/*
 * Bottom sheet with one text field that gets focus as soon as it is created. Both the keyboard
 * action and a second view's click hand control to listeners from other packages, which receive
 * this dialog, and the click listener also receives the field.
 */
package app.reader.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.actions.ClickActionListener;
import app.ui.base.BaseBottomSheetDialog;
import app.ui.dialog.EditorActionListener;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialog extends BaseBottomSheetDialog {
    public PasswordDialog() {
        super(2131558505);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        final EditText editText = (EditText) view.findViewById(2131362173);

        // EditorActionListener receives this dialog and the code 4, while the click listener below
        // receives the field, 8 and the dialog.
        editText.requestFocus();
        editText.setOnEditorActionListener(new EditorActionListener(this, 4));

        ((TextView) view.findViewById(2131362425)).setOnClickListener(new ClickActionListener(editText, 8, this));
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");

        FragmentActivity ref = this.getActivity();

        if (ref instanceof InitCallback) {
            InitCallback callback = (InitCallback) ref;
        }
    }
}
