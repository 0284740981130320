package ga;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.main.FileListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

/* Follows SignatureScope's list for the list sheet: each list is shown by a SignatureListUpdater. */
public final class SignatureListObserver extends Ya.j implements eb.e_2 {
    public final SignatureListFragment fragment;
    public final Group emptyGroup;
    public final RecyclerView recyclerView;
    public final FileListAdapter adapter;
    public int label;

    public SignatureListObserver(SignatureListFragment fragment, Group group, RecyclerView recyclerView, FileListAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.emptyGroup = group;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SignatureListObserver(this.fragment, this.emptyGroup, this.recyclerView, this.adapter, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SignatureListObserver) a(obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = FlowKt.collectLatest(SignatureScope.scope, new SignatureListUpdater(this.fragment, this.emptyGroup, this.recyclerView, this.adapter, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
