package app.main

import kotlinx.coroutines.CoroutineScope

class CollectTintLambda(private val outer: CarouselAdapter, private val count: Int, private val view: CarouselViewHolder) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val tabCodesFlow = outer.selectedIndex
        // Every index emitted by selectedIndex retints this view. The count passed in is the
        // position compared against.
        tabCodesFlow.collect(TintCollector(count, view))
    }
}
