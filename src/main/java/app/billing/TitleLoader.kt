/*
 * Coroutine body that awaits billing readiness in the pb.G_2.b context, then writes the
 * formattedPrice of the first type-3 product into the title state.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class TitleLoader(private val titleState: P.W_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = withContext(pb.G_2.b) { BillingReadyAwaiter.awaitBillingReady() }
        val item = (items as Iterable<Product>).firstOrNull { it.type == 3 }
        // With no type-3 product or a null price, the title state keeps its old value.
        if (item != null) {
            val title = item.formattedPrice
            if (title != null) {
                titleState.setValue(title)
            }
        }
    }
}
