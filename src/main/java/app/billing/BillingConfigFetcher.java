package app.billing;

import android.os.Bundle;

import async.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import billingtasks.BillingRunnable;
import billingtasks.BillingTimeoutTask;
import common.NoResult;
import coroutine.SuspendBlock;
import functions.SuspendFunction2;
import app.registry.BillingLogEvents;
import outcome.ResultUtils;
import store.StoreClient;
import store.StoreResponses;
import store.StoreResult;

import kotlin.coroutines.Continuation;

/**
 * Requests the billing config from the store client. Every failure path logs an event and calls
 * reportFailure().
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
        // The body runs right away, and unit is returned whatever it produces.
        BillingConfigFetcher fetcher = (BillingConfigFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = NoResult.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        StoreClient billingClient = BillingManager.instance.getClient();
        kotlin.Unit unit = NoResult.INSTANCE;
        // With no client, nothing is requested and no failure is reported.
        if (billingClient == null) {
            return unit;
        }
        if (!billingClient.isReady()) {
            // Blocks the current thread on SelectionState once, then checks readiness again below.
            CoroutineLauncher.runBlocking(new SelectionState(2, null));
        }
        AppExecutorsProvider appExecutorsProvider = new AppExecutorsProvider(0);
        if (!billingClient.isReady()) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Service disconnected.");
            billingClient.logger.log(BillingLogEvents.buildEvent(2, 13, StoreResponses.SERVICE_DISCONNECTED));
            AppExecutorsProvider.reportFailure();
        } else if (!billingClient.billingConfigSupported) {
            com.google.android.gms.internal.play_billing.n_2.e("BillingClient", "Current client doesn't support get billing config.");
            billingClient.logger.log(BillingLogEvents.buildEvent(32, 13, StoreResponses.FEATURE_UNSUPPORTED));
            AppExecutorsProvider.reportFailure();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion);
            BillingRunnable billingRunnable = new BillingRunnable(billingClient, bundle, appExecutorsProvider, 4);
            BillingTimeoutTask timeoutTask = new BillingTimeoutTask(billingClient, 13, appExecutorsProvider);
            // The request gets a 30000 ms (30 s) limit, with timeoutTask passed as the timeout
            // handler. A null return means the submission failed.
            if (billingClient.submit(billingRunnable, 30000L, timeoutTask, billingClient.uiHandler()) == null) {
                StoreResult result = billingClient.connectionResult();
                billingClient.logger.log(BillingLogEvents.buildEvent(25, 13, result));
                AppExecutorsProvider.reportFailure();
            }
        }
        return unit;
    }
}
