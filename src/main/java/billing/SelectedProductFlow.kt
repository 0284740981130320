package billing

import app.billing.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether product is the selected one: true while selectedFlow holds the product's type. kind is
 * kept as written (0 is the only one used).
 */
class SelectedProductFlow(
    private val selectedFlow: MutableStateFlow<*>,
    private val product: Product,
    private val kind: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        selectedFlow.collect { collector.emit(it == product.type) }
    }
}
