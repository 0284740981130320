package searchui;

import app.filescan.FileRepository;

import com.test.hftq.search.SearchActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import results.ResultUtils;

/**
 * Keeps the search screen on the file index: each loaded list (status 3 of sortModeState) is held
 * in files.element and shown filtered by the current query.
 */
public final class OfficeActivityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SearchActivity activity;
    public final Ref.ObjectRef files;

    public OfficeActivityTask(SearchActivity activity, Ref.ObjectRef files, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OfficeActivityTask(this.activity, this.files, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OfficeActivityTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                if (FlowKt.collectLatest(FileRepository.sortModeState, (value, c) -> {
                    Pair state = (Pair) value;
                    if (((Number) state.getFirst()).intValue() == 3) {
                        this.files.element = state.getSecond();
                        this.activity.adapter.setItems(SearchTextWatcher.filter((List) state.getSecond(), this.activity.getSearchEditText().getText().toString()));
                        this.activity.refreshEmptyState();
                    }
                    return Unit.INSTANCE;
                }, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
