/*
 * Supplies the ad system hooks: createAdSource wraps a lambda that runs a new InitSdkFlow with
 * each collector in a FlowWrapper, and initAdSystem hands a lambda that runs a new LaunchPreload
 * to pb.z_2.p.
 */
package app.ads.helper;

import app.billing.FlowWrapper;

import app.consent.AdSystemProvider;

public final class AdsLifecycleHook implements AdSystemProvider {
    public static final AdsLifecycleHook instance = new AdsLifecycleHook();

    @Override
    public final kotlinx.coroutines.flow.Flow createAdSource() {
        return new FlowWrapper((collector, cont) -> new InitSdkFlow().invoke((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) cont));
    }

    @Override
    public final void initAdSystem() {
        pb.z_2.p(pb.T_2.b, null, 0, (scope, cont) -> new LaunchPreload().invoke((kotlin.coroutines.Continuation) cont), 3);
    }
}
