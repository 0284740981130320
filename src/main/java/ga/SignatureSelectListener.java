/*
 * Passes a click on a signature row to the adapter's loader function. It reads the Signature at
 * the stored position and, if both the list and that entry are non-null, invokes the loader with
 * it.
 */
package ga;

import android.view.View;

import com.github.barteksc.pdfviewer.model.Signature;

import java.util.List;

import app.main.FileListAdapter;

public final class SignatureSelectListener implements View.OnClickListener {
    /**
     * Chooses a switch branch. Both branches are identical, so every value behaves the same.
     */
    public final int kind;
    public final FileListAdapter adapter;
    public final int position;

    public SignatureSelectListener(FileListAdapter fileListAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = fileListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FileListAdapter fileListAdapter = this.adapter;
                List list = (List) fileListAdapter.items;
                if (list != null) {
                    Signature signature = (Signature) list.get(this.position);
                    if (signature != null) {
                        ((kotlin.jvm.functions.Function1) fileListAdapter.loader).invoke(signature);
                    }
                }
                return;
            default:
                FileListAdapter fileListAdapter2 = this.adapter;
                List list2 = (List) fileListAdapter2.items;
                if (list2 != null) {
                    Signature signature2 = (Signature) list2.get(this.position);
                    if (signature2 != null) {
                        ((kotlin.jvm.functions.Function1) fileListAdapter2.loader).invoke(signature2);
                    }
                }
                return;
        }
    }
}
