package app.consent

import app.billing.ProviderFactory
import app.config.ConfigValues

/**
 * The rewarded-ad facade: the network's rewarded helper (ProviderFactory 15) and its failure limit.
 */
object Analytics {
    @JvmField
    val instance: Analytics = this

    @JvmField
    val worker: AdsHelper = ProviderFactory(15).b() as AdsHelper

    val rewardedFailedCount: Long
        get() = ConfigValues.getLong("rewarded_failed_count")
}
