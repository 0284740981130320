/*
 * Shows a bottom sheet listing saved signatures. The first time it opens, it saves one default
 * Signature and clears the preference flag. It sets up a vertical list backed by a FileListAdapter
 * and starts a SignatureListObserver in the fragment's lifecycle scope, passing it the empty-state
 * group, list and adapter. It also launches PdfLoadTask on T_2.b. The close icon and save button
 * use SignatureFragmentClickListener kinds 0 and 1.
 */
package ga;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.model.Signature;
import com.test.hftq.R;

import app.main.ClickAction;
import app.main.FileListAdapter;

import pb.T_2;
import pb.z_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import prefs.PreferenceStore;

import app.config.AdCheckFunction;

import app.ui.base.BaseBottomSheetDialog;

public final class SignatureListFragment extends BaseBottomSheetDialog {
    public SignatureListFragment() {
        super(R.layout.fragment_list_signature);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        setCancelable(false);
        super.onViewCreated(view, bundle);
        // On first use, add one default signature.
        if (PreferenceStore.getBoolean("KEY_SET_ADD_DEFAULT_SIGNATURE", true)) {
            MutableStateFlow mutableStateFlow = SignatureScope.scope;
            z_2.p(T_2.b, null, 0, new SignatureSaveCoroutine(new Signature(null), null), 3);
            // Cleared as soon as the save is launched, not when it finishes, so later openings
            // skip the default either way.
            PreferenceStore.putBoolean("KEY_SET_ADD_DEFAULT_SIGNATURE", false);
        }
        Group group = (Group) view.findViewById(R.id.group_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        FileListAdapter fileListAdapter = new FileListAdapter(1);
        fileListAdapter.loader = new AdCheckFunction(5);
        recyclerView.setAdapter(fileListAdapter);
        // Uses the fragment's lifecycle scope, so this observer is cancelled when the fragment is
        // destroyed.
        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SignatureListObserver(this, group, recyclerView, fileListAdapter, null), 3);
        MutableStateFlow mutableStateFlow2 = SignatureScope.scope;
        z_2.p(T_2.b, null, 0, new PdfLoadTask(2, null), 3);
        // Replaces the AdCheckFunction set above. Row clicks handled by SignatureSelectListener
        // invoke this loader with the chosen Signature.
        fileListAdapter.loader = new ClickAction(this, 2);
        ((ImageView) view.findViewById(R.id.icon_close)).setOnClickListener(new SignatureFragmentClickListener(this, 0));
        ((Button) view.findViewById(R.id.btn_save)).setOnClickListener(new SignatureFragmentClickListener(this, 1));
    }
}
