/*
 * Handles row clicks in one of three ways, chosen by the kind given at construction. Kinds 0 and 1
 * do the same thing. They read the Signature at the row's position from a FileListAdapter, mark
 * the hosting BaseActivity for resume if there is one, and launch a SignatureSelectTask on the
 * T_2.b scope. Any other kind flips a page's selection flag in a SplitPageAdapter and shows the
 * new state in the row's checkbox and page view.
 */
package ga;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.github.barteksc.pdfviewer.model.Signature;

import java.util.List;

import app.main.FileListAdapter;

import pb.T_2;
import pb.z_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.split.SplitPageAdapter;
import app.split.SplitPageViewHolder;

public final class SignatureClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. The adapter and holder must match the types that branch casts
     * to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final RecyclerView.Adapter target;

    public SignatureClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        T_2 scope = T_2.b;
        RecyclerView.ViewHolder viewHolder = this.holder;
        int index = this.position;
        RecyclerView.Adapter adapter = this.target;
        switch (this.kind) {
            case 0:
                // A null item list or a null entry at the position launches nothing. A position
                // outside the list throws.
                List list = (List) ((FileListAdapter) adapter).items;
                if (list != null) {
                    Signature signature = (Signature) list.get(index);
                    if (signature != null) {
                        Context context = viewHolder.itemView.getContext();
                        // If the context is not a BaseActivity, the resume mark is skipped but the
                        // task still launches.
                        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
                        if (baseActivity != null) {
                            BaseActivity.markForResume(baseActivity);
                        }
                        MutableStateFlow mutableStateFlow = SignatureScope.scope;
                        z_2.p(scope, null, 0, new SignatureSelectTask((Signature) signature, null), 3);
                    }
                }
                return;
            case 1:
                // Same steps as kind 0.
                List list2 = (List) ((FileListAdapter) adapter).items;
                if (list2 != null) {
                    Signature signature2 = (Signature) list2.get(index);
                    if (signature2 != null) {
                        Context context2 = viewHolder.itemView.getContext();
                        BaseActivity baseActivity2 = context2 instanceof BaseActivity ? (BaseActivity) context2 : null;
                        if (baseActivity2 != null) {
                            BaseActivity.markForResume(baseActivity2);
                        }
                        MutableStateFlow mutableStateFlow2 = SignatureScope.scope;
                        z_2.p(scope, null, 0, new SignatureSelectTask((Signature) signature2, null), 3);
                    }
                }
                return;
            default:
                SplitPageAdapter splitPageAdapter = (SplitPageAdapter) adapter;
                boolean[] selected = splitPageAdapter.selected;
                // The stored flag is flipped first so the checkbox and page view below both read
                // the new value. For example, false at index 2 becomes true and both are set
                // checked.
                selected[index] = !selected[index];
                SplitPageViewHolder splitPageViewHolder = (SplitPageViewHolder) viewHolder;
                Object value = splitPageViewHolder.checkBox.getValue();
                ((CheckBox) value).setChecked(selected[index]);
                splitPageViewHolder.getPageView().setChecked(selected[index]);
                splitPageAdapter.glideTarget.b();
                return;
        }
    }
}
