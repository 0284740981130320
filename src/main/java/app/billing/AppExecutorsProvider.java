/*
 * One class whose kind field decides which callback role an instance plays across many interfaces.
 * apply() reads transport contexts from SQLite for kind 9, turns a report into UTF-8 bytes for
 * kind 15, and forwards a ql to one static method of com.applovin.impl.sdk.ad.b_2 for kinds 20–28
 * and the default. b() returns an executor or the TransportRegistrar result by kind.
 * onConfigureTab labels the file list tabs. onBillingConfigResponse stores the store's country
 * code in BillingStore.cachedValue and then runs billingRegionCheck, the same check resetAndReload
 * runs after clearing that value.
 */
package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.applovin.impl.qb_2;
import com.applovin.impl.ql;
import com.applovin.impl.ur;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class AppExecutorsProvider implements z3.f_2, c6.a_2, C5.d_2, J3.f_2, z3.d_2, qb_2.b_2, p.a_2, com.android.billingclient.api.BillingConfigResponseListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Shared by every switch in the class; apply() sends unknown kinds to b_2.F and b() sends them
     * to TransportRegistrar, so a wrong kind gives a wrong result rather than an error.
     */
    public final int kind;

    @Override
    public void d(c6.b_2 appForegroundEvent) {
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 9:
                {
                    // The join keeps only contexts referenced by at least one event, and DISTINCT
                    // collapses a context with many events into one row.
                    Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    ArrayList arrayList;
                    // The finally closes the cursor even if building an entry throws; a query with
                    // no rows returns an empty list.
                    try {
                        arrayList = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            E9.d_2 builder = C3.i_2.a();
                            // Column indexes follow the SELECT order: 1 is backend_name, 2 is
                            // priority, 3 is extras; column 0 (_id) is not read.
                            builder.S(rawQuery.getString(1));
                            builder.f = M3.a_2.b(rawQuery.getInt(2));
                            String string = rawQuery.getString(3);
                            // Extras are kept as Base64 text and decoded with flags 0
                            // (Base64.DEFAULT); a null column stays null instead of being decoded.
                            builder.d = string == null ? null : Base64.decode(string, 0);
                            arrayList.add(builder.f());
                        }
                    } finally {
                        rawQuery.close();
                    }
                    return arrayList;
                }
            case 15:
                {
                    K5.u0_2 report = (K5.u0_2) obj;
                    O5.a_2.b.getClass();
                    // The report is made into a string by L5.a_2.a.w, then encoded as UTF-8 bytes.
                    return L5.a_2.a.w(report).getBytes(Charset.forName("UTF-8"));
                }
            case 20:
                return com.applovin.impl.sdk.ad.b_2.y((ql) obj);
            case 21:
                return com.applovin.impl.sdk.ad.b_2.I((ql) obj);
            case 22:
                return com.applovin.impl.sdk.ad.b_2.O((ql) obj);
            case 23:
                return com.applovin.impl.sdk.ad.b_2.E((ql) obj);
            case 24:
                return com.applovin.impl.sdk.ad.b_2.R((ql) obj);
            case 25:
                return com.applovin.impl.sdk.ad.b_2.C((ql) obj);
            case 26:
                return com.applovin.impl.sdk.ad.b_2.S((ql) obj);
            case 27:
                return com.applovin.impl.sdk.ad.b_2.x((ql) obj);
            case 28:
                return com.applovin.impl.sdk.ad.b_2.H((ql) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.F((ql) obj);
        }
    }

    public AppExecutorsProvider(int kind) {
        this.kind = kind;
    }

    /** Kind 16, the file list's tab titles, in the pager's page order. */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        // Six titles, indexed by position, so a seventh page (position 6) would throw
        // ArrayIndexOutOfBoundsException.
        tab.setText(new int[]{com.test.hftq.R.string.tab_title_all, com.test.hftq.R.string.tab_title_pdf, com.test.hftq.R.string.tab_title_word,
                com.test.hftq.R.string.tab_title_excel, com.test.hftq.R.string.tab_title_ppt, com.test.hftq.R.string.tab_title_txt}[position]);
    }

    @Override
    public void a(Exception exc) {
    }

    /**
     * Clearing the cached country before the check means the check cannot reuse a country from an
     * earlier response.
     */
    public static void resetAndReload() {
        BillingStore.cachedValue = "";
        pb.z_2.p(pb.T_2.b, null, 0, (scope, cont) -> BillingRegionCheckKt.billingRegionCheck((kotlin.coroutines.Continuation) cont), 3);
    }

    /**
     * Kind 0, the billing-config listener: the store's country is kept for the region check;
     * without one, the check runs on the other country sources.
     */
    @Override
    public void onBillingConfigResponse(com.android.billingclient.api.BillingResult result, com.android.billingclient.api.BillingConfig config) {
        // Response code 0 is Play Billing's OK; any other code, or OK with a null config, goes
        // through resetAndReload.
        if (result.getResponseCode() != 0 || config == null) {
            resetAndReload();
            return;
        }
        // The country is stored before the check is started, so the check sees the store's value.
        BillingStore.cachedValue = config.getCountryCode();
        pb.z_2.p(pb.T_2.b, null, 0, (scope, cont) -> BillingRegionCheckKt.billingRegionCheck((kotlin.coroutines.Continuation) cont), 3);
    }

    @Override
    public void a(Object obj) {
        ur.b((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public Object b(C5.t_2 container) {
        switch (this.kind) {
            case 5:
                // Kinds 5, 6 and 7 return ExecutorsRegistrar fields a, c and b respectively, cast
                // to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 7:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 8:
                C5.m_2 executors = ExecutorsRegistrar.a;
                // Kind 8 ignores the container and the executors value it reads, and returns
                // D5.l_2.INSTANCE.
                return D5.l_2.INSTANCE;
            default:
                // Every kind not listed above, including kind 0, lands here.
                return TransportRegistrar.a(container);
        }
    }
}
