/*
 * Bottom sheet offering four page-display choices. onViewCreated gives each of four text views a
 * ViewModeClickListener with action 0 to 3, and that listener sets the host reader's page mode and
 * dismisses this sheet.
 */
package app.reader.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseBottomSheetDialog;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayOptionsDialog extends BaseBottomSheetDialog {
    public DisplayOptionsDialog() {
        super(2131558518);
    }

    /**
     * The four views are wired in a fixed order, so the action number given to a view decides
     * which mode it applies; swapping two numbers swaps their modes.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle){
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, bundle);

        ((TextView)view.findViewById(2131362768)).setOnClickListener(new ViewModeClickListener(this, 0));
        ((TextView)view.findViewById(2131362769)).setOnClickListener(new ViewModeClickListener(this, 1));
        ((TextView)view.findViewById(2131362197)).setOnClickListener(new ViewModeClickListener(this, 2));
        ((TextView)view.findViewById(2131362198)).setOnClickListener(new ViewModeClickListener(this, 3));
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
