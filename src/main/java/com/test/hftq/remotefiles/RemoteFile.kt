/*
 * Holds a remote file's string fields and builds its file name and its path inside
 * FileRepository.filesDir.
 */
package com.test.hftq.remotefiles

import androidx.annotation.Keep
import java.io.File
import app.filescan.FileRepository

@Keep
data class RemoteFile(
    val file: String,
    val image: String,
    val name: String,
    val extension: String,
    val watched: String
) {
    fun getFileName(): String = "$name.$extension"
    val absolutePath: String get() = "${FileRepository.filesDir.absolutePath}${File.separator}${getFileName()}"
}
