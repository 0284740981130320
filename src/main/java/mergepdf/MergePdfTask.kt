package mergepdf

import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Writes one PDF of every page of [sources], in list order, to [target]. Each source is a file and
 * its password ("" for none). The sources stay open until the merged file is saved, because the
 * imported pages still read their streams. Result as exportPagesTask: code 0 with the path, 5 for
 * FileNotFoundException, 1 for any other failure; then the message and the exception.
 */
fun mergePdfTask(sources: List<Pair<File, String>>, target: File): Triple<Int, String, Exception?> {
    val opened = ArrayList<PDDocument>()
    val merged = PDDocument()
    try {
        for ((file, password) in sources) {
            val source = PDDocument.load(file, password, MemoryUsageSetting.setupMainMemoryOnly())
            opened.add(source)
            for (page in source.pages) {
                merged.importPage(page)
            }
        }
        merged.save(target)
        return Triple(0, target.absolutePath, null)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return Triple(5, e.message ?: "", e)
    } catch (e: IOException) {
        e.printStackTrace()
        return Triple(1, e.message ?: "", e)
    } catch (e: Exception) {
        e.printStackTrace()
        return Triple(1, e.message ?: "", e)
    } finally {
        merged.close()
        for (source in opened) source.close()
    }
}
