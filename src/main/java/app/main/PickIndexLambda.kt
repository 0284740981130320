/*
 * Emits count modulo the number of remote files into the adapter's state flow; for example, count
 * 7 with 3 files emits 1, and zero files throws ArithmeticException.
 */
package app.main

import app.main.FileListAdapter as CarouselAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import remotefiles.RemoteFilesManager

suspend fun pickIndexLambda(outer: CarouselAdapter, count: Int) {
    val tabCodesFlow = (outer.loader as Lazy<*>).value as MutableStateFlow<Int>
    val index = count % RemoteFilesManager.getRemoteFiles().size
    tabCodesFlow.emit(index)
}
