/*
 * Builds the display text: FileSizeCoroutine gives the size on the IO dispatcher, and the
 * last-modified date is formatted with DocumentHelper.dateFormat.
 */
package app.docs

import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 组装文件大小和修改日期为可显示的字符串。
 * 返回格式："大小   日期" 。
 */
suspend fun fileInfoText(file: File): String {
    val fileSizeCoroutine = withContext(Dispatchers.IO, FileSizeCoroutine(file, null) as suspend CoroutineScope.() -> String)
    val simpleDateFormat = DocumentHelper.dateFormat
    // A missing file reports lastModified as 0, so the epoch date is shown.
    val formattedDate = simpleDateFormat.format(Date(file.lastModified()))
    return "$fileSizeCoroutine   $formattedDate"
}
