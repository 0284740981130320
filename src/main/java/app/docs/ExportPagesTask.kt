/*
 * Copies the chosen pages of a PDF into a new PDF named outputName in the directory that
 * PdfFileTask yields. The outcome is a Triple of a type code, a path or message, and an optional
 * exception. The source document is held in main memory and closed before each return after
 * loading. On SDK 30 and above, the output name is registered with DocumentObserver before the
 * file is created.
 */
package app.docs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import android.os.Build
import app.filescan.DocumentObserver
import app.filescan.FileRepository
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行 PDF 页面导出任务。
 *
 * 任务流程：
 * 1. 打开源 PDF 文档；打开失败时返回 type=1。
 * 2. 在 IO 调度器中取得输出目录；目录不可用时返回 type=1。随后在该目录下创建输出文件（已存在则沿用）。
 * 3. 遍历 [selectedPositions] 逐页加入新文档；若任意索引越界则 type=4，完成后写入文件 type=0。
 * 4. 捕获并分类异常：[FileNotFoundException] → type=5，[IOException] 及其他异常 → type=1。
 *
 * @param fileTask    源 PDF 文件。
 * @param password    源 PDF 密码。
 * @param outputName  输出文件名（不含扩展名）。
 * @param selectedPositions 要提取的 0-based 页码数组。
 */
suspend fun exportPagesTask(
    fileTask: File,
    password: String,
    outputName: String,
    selectedPositions: IntArray
): Triple<Int, String, Exception?> {
    val fileEntry =
        try {
            PDDocument.load(fileTask, password, MemoryUsageSetting.setupMainMemoryOnly())
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            // A null exception message becomes an empty string, here and in the catches below.
            return Triple(1, ioException.message ?: "", null)
        }
    val documentsDir = withContext(Dispatchers.IO, PdfFileTask()) ?: run {
        fileEntry.close()
        return Triple(1, "", null)
    }
    val fileTimeFormat = File(documentsDir, "$outputName.pdf")
    if (Build.VERSION.SDK_INT >= 30) {
        DocumentObserver.instances.add(fileTimeFormat.name)
    }
    try {
        if (fileTimeFormat.exists()) {
            // 输出文件已存在则跳过创建
        } else {
            fileTimeFormat.createNewFile()
            // Suspends until FileRepository.deletePath resumes the continuation for the newly
            // created path.
            suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath(fileTimeFormat.absolutePath, it) }
        }
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        fileEntry.close()
        return Triple(1, ioException.message ?: "", ioException)
    }
    val pages = fileEntry.pages
    val builder = PDDocument()
    try {
        for (index in selectedPositions) {
            // Pages already imported are discarded, because this return comes before save and
            // finally closes both documents. For example, with 3 pages, positions [0, 5] import
            // page 0, then return (4, "5", null).
            if (index >= pages.count) {
                // 页码超出源文档页数
                return Triple(4, index.toString(), null)
            }
            builder.importPage(pages.get(index))
        }
        builder.save(fileTimeFormat)
        return Triple(0, fileTimeFormat.absolutePath, null)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return Triple(5, e.message ?: "", e)
    } catch (ioException2: IOException) {
        ioException2.printStackTrace()
        return Triple(1, ioException2.message ?: "", ioException2)
    } catch (e3: Exception) {
        e3.printStackTrace()
        return Triple(1, e3.message ?: "", e3)
    } finally {
        builder.close()
        fileEntry.close()
    }
}
