package app.billing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that selects a product: the selection flow takes the product's type.
 */
public final class ProductSelectionTask extends Ya.j implements eb.e_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow selected;
    public final Product product;

    public ProductSelectionTask(kotlinx.coroutines.flow.MutableStateFlow selected, Product product, Continuation continuation) {
        super(2, continuation);
        this.selected = selected;
        this.product = product;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new ProductSelectionTask(this.selected, this.product, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        ProductSelectionTask task = (ProductSelectionTask) a(coroutineScope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object $result) {
        a.a_2.K($result);
        this.selected.setValue(this.product.type);
        return Unit.INSTANCE;
    }
}
