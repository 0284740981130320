/*
 * Shows a bottom sheet where the user draws a signature. The clear button acts on the drawing
 * board and the close icon acts on this fragment. The save button gets both the fragment and the
 * board through ClickActionListener.
 */
package ga;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.test.hftq.R;
import com.test.hftq.reader.signature.SignatureDrawingBoard;

import app.list.ClickDispatcher;

import app.actions.ClickActionListener;

import app.ui.base.BaseBottomSheetDialog;

public final class SignatureDrawFragment extends BaseBottomSheetDialog {
    public SignatureDrawFragment() {
        super(R.layout.fragment_draw_signature);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Set before the superclass setup, so back presses and outside taps cannot dismiss the
        // sheet.
        setCancelable(false);
        super.onViewCreated(view, bundle);
        SignatureDrawingBoard signatureDrawingBoard = (SignatureDrawingBoard) view.findViewById(R.id.drawing_board);
        ((Button) view.findViewById(R.id.btn_clear)).setOnClickListener(new ClickDispatcher(signatureDrawingBoard, 14));
        ((ImageView) view.findViewById(R.id.icon_close)).setOnClickListener(new ClickDispatcher(this, 15));
        ((Button) view.findViewById(R.id.btn_save)).setOnClickListener(new ClickActionListener(this, 9, signatureDrawingBoard));
    }
}
