/*
 * Builds or binds parts of a native ad view for a NativeAdPresenter, with the part chosen by the
 * type code given at construction. Type 0 inflates a NativeAdView layout. Every other type finds a
 * child in holder.getNativeAdView(), registers it there as headline, body, call-to-action or icon,
 * and returns that child.
 */
package app.ads.helper

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.nativead.NativeAdView
import com.test.hftq.R

class NativeAdViewFactory(
    private val holder: NativeAdPresenter,
    private val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val inflate = LayoutInflater.from(holder.container.context)
                // The Facebook mediation adapter gets layout 4 whatever the style is; otherwise
                // styles 1 to 4 pick their own layout (style 2 gives ad_app_install_2), and any
                // other value, such as 0, gives ad_app_install.
                val inflate1 = inflate.inflate(
                    if (FacebookMediationAdapter::class.java.name == holder.adapterClassName) {
                        R.layout.ad_app_install_4
                    } else {
                        when (holder.container.style) {
                            4L -> R.layout.ad_app_install_4
                            1L -> R.layout.ad_app_install_1
                            2L -> R.layout.ad_app_install_2
                            3L -> R.layout.ad_app_install_3
                            else -> R.layout.ad_app_install
                        }
                    }, null
                )
                // Throws ClassCastException if the chosen layout's root is not a NativeAdView.
                inflate1 as NativeAdView
            }

            1 -> {
                val findViewById = holder.getNativeAdView().findViewById<TextView>(R.id.ad_headline)
                holder.getNativeAdView().headlineView = findViewById
                findViewById
            }

            2 -> {
                val findViewById = holder.getNativeAdView().findViewById<TextView>(R.id.ad_body)
                holder.getNativeAdView().bodyView = findViewById
                findViewById
            }

            3 -> {
                val findViewById =
                    holder.getNativeAdView().findViewById<Button>(R.id.ad_call_to_action)
                holder.getNativeAdView().callToActionView = findViewById
                findViewById
            }

            else -> {
                val findViewById = holder.getNativeAdView().findViewById<ImageView>(R.id.ad_app_icon)
                holder.getNativeAdView().iconView = findViewById
                findViewById
            }
        }
    }
}
