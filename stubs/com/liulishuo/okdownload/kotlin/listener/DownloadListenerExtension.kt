// Stand-in for okdownload-ktx com.liulishuo.okdownload.kotlin.listener (createListener): a DownloadListener
// built from optional callbacks, of which this stand-in's engine reports start and end.
@file:JvmName("DownloadListenerExtensionKt")

package com.liulishuo.okdownload.kotlin.listener

import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause

fun createListener(
    onTaskStart: ((task: DownloadTask) -> Unit)? = null,
    onTaskEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?) -> Unit
): DownloadListener = object : DownloadListener {
    override fun taskStart(task: DownloadTask) {
        onTaskStart?.invoke(task)
    }

    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        onTaskEnd(task, cause, realCause)
    }
}
