package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Launched when a plan is bought from the paywall: the plan becomes the selected one.
 */
public final class ProductSelectionTask implements Function2<Object, Object, Object> {
    public final MutableStateFlow selected;
    public final Product product;

    public ProductSelectionTask(MutableStateFlow selected, Product product, Continuation continuation) {
        this.selected = selected;
        this.product = product;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        selected.setValue(product.type);
        return Unit.INSTANCE;
    }
}
