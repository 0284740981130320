/*
 * Outside online mode, works out a country code; if the code is in the billing country set while
 * local mode is on, emits 1 to AppFlags.mode.
 */
package app.billing

import android.content.Context
import android.telephony.TelephonyManager
import app.config.ConfigValues
import app.config.BillingCountries as BillingCountries
import app.docs.AppFlags
import com.test.hftq.application.RBApplication
import java.util.Locale

suspend fun billingRegionCheck() {
    // Falls back in this order: cached value, SIM country, network country, then default locale,
    // and each step runs only while the code is still empty.
    var country = BillingStore.cachedValue
    if (!AppFlags.isOnlineMode()) {
        if (country.isEmpty()) {
            val telephonyManager = RBApplication.instance?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            country = telephonyManager?.simCountryIso ?: ""
        }
        if (country.isEmpty()) {
            val telephonyManager = RBApplication.instance?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            country = telephonyManager?.networkCountryIso ?: ""
        }
        if (country.isEmpty()) {
            country = Locale.getDefault().country
        }
        // For example, " us, ,de" becomes {US, DE}, while a blank setting leaves an empty set, so
        // the built-in BillingCountries list is used.
        val configuredCountries = ConfigValues.getString("billing_countries")
            .split(",")
            .map { it.trim().uppercase() }.filter { it.isNotEmpty() }
            .toSet()
        val billingCountries = configuredCountries.ifEmpty { BillingCountries.countries }
        if (billingCountries.contains(country.uppercase()) && AppFlags.isLocalMode()) {
            AppFlags.mode.emit(1)
        }
    }
}
