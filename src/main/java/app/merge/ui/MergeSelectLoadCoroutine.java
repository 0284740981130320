/*
 * Coroutine body that puts a prepared file list into the pageListAdapter of MergeSelectActivity.
 * Method a builds a fresh instance with the same activity and list for a new continuation. Method
 * i runs that instance's l with Unit. Method l calls a.a_2.K on its argument and then calls
 * setItems with the stored files.
 */
package app.merge.ui;

import kotlin.Unit;

import com.test.hftq.tools.merge.MergeSelectActivity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class MergeSelectLoadCoroutine extends Ya.j implements eb.e_2 {
    public final MergeSelectActivity this_createMergeLifecycle;
    public final ArrayList files;

    public MergeSelectLoadCoroutine(MergeSelectActivity mergeSelectActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this_createMergeLifecycle = mergeSelectActivity;
        this.files = arrayList;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new MergeSelectLoadCoroutine(this.this_createMergeLifecycle, this.files, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((MergeSelectLoadCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        // The files go to setItems as they are, without passing through withAdItems the way the
        // search-result path in MergeSelectCallback does.
        this.this_createMergeLifecycle.pageListAdapter.setItems(this.files);
        return Unit.INSTANCE;
    }
}
