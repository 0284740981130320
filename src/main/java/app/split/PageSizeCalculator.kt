/*
 * Runs one coroutine on the IO dispatcher for a page, then one on Main that binds to the thumbnail
 * holder. Both share two mutable int holders, so the Main step reads whatever the IO step left in
 * them.
 */
package app.split

import pdfmodel.PageMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageSizeCalculator(
    private val pageItem: PageMode,
    private val owner: ThumbnailViewHolder,
) {
    suspend fun run() {
        // Both holders start with fixed defaults before the IO step receives them.
        val cropSize = Ref.IntRef().apply { element = 1414 }
        val sizeRef = Ref.IntRef().apply { element = 1000 }
        withContext(Dispatchers.IO, PageSizeCoroutine(cropSize, pageItem, sizeRef, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        withContext(Dispatchers.Main, PageBindCoroutine(owner, sizeRef, cropSize, pageItem, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
