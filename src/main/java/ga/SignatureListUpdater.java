/*
 * Coroutine body that applies a received signature list to the list sheet. a copies the fragment,
 * views and adapter into a new instance and stores the list there, then i runs l on that instance
 * at once. l refreshes the hosting BaseActivity, switches between the empty-state group and the
 * RecyclerView, and hands a non-empty list to the adapter.
 */
package ga;

import kotlin.Unit;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.main.FileListAdapter;

public final class SignatureListUpdater extends Ya.j implements eb.e_2 {
    public final FileListAdapter adapter;
    public final SignatureListFragment fragment;
    public final Group emptyGroup;
    public final RecyclerView recyclerView;
    /**
     * Set only by a, before l runs. l reads it as a List.
     */
    public Object list;

    public SignatureListUpdater(SignatureListFragment signatureListFragment, Group group, RecyclerView recyclerView, FileListAdapter fileListAdapter, Continuation continuation) {
        super(2, continuation);
        this.fragment = signatureListFragment;
        this.emptyGroup = group;
        this.recyclerView = recyclerView;
        this.adapter = fileListAdapter;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        SignatureListUpdater signatureListUpdater = new SignatureListUpdater(this.fragment, this.emptyGroup, this.recyclerView, this.adapter, continuation);
        signatureListUpdater.list = obj;
        return signatureListUpdater;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SignatureListUpdater signatureListUpdater = (SignatureListUpdater) a((List) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        signatureListUpdater.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        List list = (List) this.list;
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            BaseActivity.refreshUi(baseActivity);
        }
        Group group = this.emptyGroup;
        // The codes are Android visibility constants: 0 is VISIBLE, 8 is GONE, 4 is INVISIBLE. An
        // empty list shows the group and hides the list but keeps its space. Any other list does
        // the reverse.
        group.setVisibility(list.isEmpty() ? 0 : 8);
        this.recyclerView.setVisibility(list.isEmpty() ? 4 : 0);
        // An empty list leaves the adapter's earlier items in place, only hidden.
        if (!list.isEmpty()) {
            FileListAdapter fileListAdapter = this.adapter;
            // The adapter keeps this list object itself, and notifyDataSetChanged rebinds every
            // row.
            fileListAdapter.items = list;
            fileListAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
