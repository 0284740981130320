/*
 * Coroutine block that merges an optional product with a list into a new ArrayList. invoke()
 * stores both values on a fresh instance and runs invokeSuspend() at once.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

import common.NoResult;
import coroutine.SuspendBlock;
import functions.SuspendFunction3;
import outcome.ResultUtils;

import kotlin.coroutines.Continuation;

public final class CombineListsLambda extends SuspendBlock implements SuspendFunction3 {
    public List products;
    public Product product;

    public CombineListsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Product billingProduct = (Product) obj;
        List list = (List) obj2;
        CombineListsLambda combineListsLambda = new CombineListsLambda(3, (Continuation) obj3);
        combineListsLambda.product = billingProduct;
        combineListsLambda.products = list;
        return combineListsLambda.invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Product billingProduct = this.product;
        List list = this.products;
        // A non-null product comes first, then every list element in order. For example, product P
        // with list [A, B] gives [P, A, B], and a null product gives [A, B]. The input list is not
        // modified, and a null list makes addAll throw NullPointerException.
        ArrayList arrayList = new ArrayList();
        if (billingProduct != null) {
            arrayList.add(billingProduct);
        }
        arrayList.addAll(list);
        return arrayList;
    }
}
