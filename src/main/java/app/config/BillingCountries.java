package app.config;

import java.util.Collections;
import java.util.List;

/**
 * ISO 3166 country codes (upper case) where the paywall is offered first: DefaultConfig joins them
 * into the "billing_countries" default and BillingRegionCheck falls back to them. The tree holds no
 * entries for the list, so it is empty and no region is preset; the remote value decides.
 */
public final class BillingCountries {
    public static final List<String> countries = Collections.emptyList();

    private BillingCountries() {
    }
}
