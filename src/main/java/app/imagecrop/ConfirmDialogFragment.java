/*
 * Bottom sheet that shows a title and a message with an inserted name highlighted in a color and a
 * medium typeface. It wires an image button and a button to shared click handlers, using codes 24
 * and 12.
 */
package app.imagecrop;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.actions.ClickActionListener;
import app.ui.base.BaseBottomSheetDialog;
import androidx.core.content.ContextCompat;
import app.list.ClickDispatcher;
import text.StringUtils;

public final class ConfirmDialogFragment extends BaseBottomSheetDialog {
    public ConfirmDialogFragment() {
        super(2131558511);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ImageButton) view.findViewById(2131362034)).setOnClickListener(new ClickDispatcher(this, 24));
        ((TextView) view.findViewById(2131362677)).setText(getString(2131952100));
        // The name is trimmed before formatting, so the search below looks for exactly the text
        // placed in the message.
        String name = StringUtils.trim(getString(2131951723)).toString();
        String string = requireContext().getString(2131952185, name);
        SpannableString spannableString = new SpannableString(string);
        // start is -1 when the name is not found, for example when a translated format string
        // omits it; then no span is applied.
        int start = StringUtils.indexOf(string, name, 0, false, 6);
        Context context = getContext();
        // Highlight the inserted name inside the message
        if (start != -1 && context != null) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Example: in "Delete X?" the name X starts at 7,
            // so both spans cover 7 to 8.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131100458)), start, name.length() + start, 33);
            spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), start, name.length() + start, 33);
        }
        ((TextView) view.findViewById(2131362045)).setText(spannableString);
        ((Button) view.findViewById(2131362171)).setOnClickListener(new ClickActionListener(this, 12, context));
    }
}
