/*
 * Row holder for an editable config entry that looks up the key label and the value input by id
 * once, when the row is created.
 */
package app.list;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;

public final class EditValueViewHolder extends RecyclerView.ViewHolder {
    public final EditText inputView;
    public final TextView labelView;

    public EditValueViewHolder(View view) {
        super(view);
        this.labelView = (TextView) view.findViewById(R.id.keyTextView);
        this.inputView = (EditText) view.findViewById(R.id.valueEditText);
    }
}
