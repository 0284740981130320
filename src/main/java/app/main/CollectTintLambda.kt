/*
 * Suspends while collecting the adapter's lazily created Int state flow, tinting the given holder
 * through a TintCollector at position count; collecting a StateFlow never completes normally.
 */
package app.main

import app.main.FileListAdapter as CarouselAdapter
import app.main.FolderViewHolder as CarouselViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class CollectTintLambda(private val outer: CarouselAdapter, private val count: Int, private val view: CarouselViewHolder) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val tabCodesFlow = (outer.loader as Lazy<*>).value as MutableStateFlow<Int>
        tabCodesFlow.collect(TintCollector(count, view))
    }
}
