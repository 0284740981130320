/*
 * Coroutine body that asks the shared BillingManager client for its billing config. invoke()
 * builds a fresh instance with create() and runs invokeSuspend() on it directly, returning Unit
 * rather than that call's result.
 */
package app.billing;

import async.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import common.NoResult;
import coroutine.SuspendBlock;
import functions.SuspendFunction2;
import outcome.ResultUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.GetBillingConfigParams;

import kotlin.coroutines.Continuation;

/**
 * Requests the billing config from the billing client; the listener handles every outcome,
 * failures included.
 */
public final class BillingConfigFetcher extends SuspendBlock implements SuspendFunction2 {
    public BillingConfigFetcher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingConfigFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingConfigFetcher fetcher = (BillingConfigFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = NoResult.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; otherwise the value is not used.
        ResultUtils.throwOnFailure(obj);
        BillingClient billingClient = BillingManager.instance.getClient();
        kotlin.Unit unit = NoResult.INSTANCE;
        // Without a client, the block returns Unit and sends no request.
        if (billingClient == null) {
            return unit;
        }
        // A client that is not ready first has a SuspendStepLambda run through
        // CoroutineLauncher.runBlocking. The request below is sent afterwards whether or not the
        // client has become ready.
        if (!billingClient.isReady()) {
            CoroutineLauncher.runBlocking(new SuspendStepLambda(2, null));
        }
        AppExecutorsProvider appExecutorsProvider = new AppExecutorsProvider(0);
        // An AppExecutorsProvider of kind 0 is passed as the listener for the asynchronous
        // response.
        billingClient.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), appExecutorsProvider);
        return unit;
    }
}
