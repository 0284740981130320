/*
 * Acts as one FlowCollector with three behaviours fixed by the constructor used, each storing a
 * kind and an untyped target. Kind 0 tints a holder's item with the primary color when the emitted
 * Int equals counter, else with the surface color. Kind 1 sends each value to a channel as an
 * IndexedValue tagged with counter. Kind 2 counts emissions and reloads the ad container on every
 * one after the first.
 */
package app.main

import android.content.res.ColorStateList
import com.test.hftq.R
import com.test.hftq.ad.view.SmallNativeAdContainer
import app.main.FolderViewHolder as CarouselViewHolder
import kotlinx.coroutines.flow.FlowCollector
import app.docs.AppLogger

class TintCollector : FlowCollector<Any?> {
    private val kind: Int
    /**
     * Holds the position for kind 0 and the fixed tag for kind 1; for kind 2 it starts at 0 and
     * counts emissions.
     */
    var counter = 0
    private val target: Any

    constructor(counter: Int, holder: CarouselViewHolder) {
        this.kind = 0
        this.counter = counter
        this.target = holder
    }

    constructor(outer: kotlinx.coroutines.channels.SendChannel<Any?>, counter: Int) {
        this.kind = 1
        this.target = outer
        this.counter = counter
    }

    constructor(owner: SmallNativeAdContainer) {
        this.kind = 2
        this.target = owner
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val focused = (value as Number).toInt()
                val holder = target as CarouselViewHolder
                if (counter == focused) {
                    holder.itemView.backgroundTintList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(holder.itemView.context, R.color.primary))
                } else {
                    holder.itemView.backgroundTintList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(holder.itemView.context, R.color.surfaceContainer))
                }
            }
            1 -> {
                (target as kotlinx.coroutines.channels.SendChannel<Any?>).send(IndexedValue(counter, value))
                // Yielding after each send lets other coroutines run between values.
                kotlinx.coroutines.yield()
            }
            else -> {
                val index = counter
                counter = index + 1
                // After Int.MAX_VALUE emissions the count wraps negative, and that case throws
                // instead of continuing.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                // The first value is the current state; only later changes reload the ad.
                if (index != 0) {
                    AppLogger.logDebug("SmallNativeAdContainer", "AdNetworkReceiver.adNetFlow")
                    (target as SmallNativeAdContainer).reloadIfStale()
                }
            }
        }
    }
}
