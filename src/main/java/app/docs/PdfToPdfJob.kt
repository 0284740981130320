/*
 * Builds a PDF with one A4 page per image entry and reports a code, a path or message, and the
 * exception. run gets the output directory from PdfFileTask. On Android 11 and later it registers
 * the file name with DocumentObserver and waits on FileRepository.deletePath for that path, then
 * renders every page and saves. Each page image is loaded through Glide at A4 size with the
 * options cached for that entry, or a default DocFilter. It is then scaled and centered on the
 * page. Codes are 0 for success, 5 for FileNotFoundException and 1 for any other failure.
 */
package app.docs

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.graphics.Bitmap
import android.os.Build
import app.imagecrop.DocFilter
import app.imagecrop.ImageOptions
import app.filescan.DocumentObserver
import app.filescan.FileRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.test.hftq.application.RBApplication
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.min

class PdfToPdfJob(
    name: String,
    private val pages: ArrayList<Triple<String?, Any?, Bitmap?>>,
    private val bitmapCache: LinkedHashMap<Triple<String?, Any?, Bitmap?>, ImageOptions>
) {

    private val baseName = name

    suspend fun run(): Triple<Int, String, Throwable?> {
        // A null directory from PdfFileTask is reported as code 1 with an empty path.
        val dir = withContext(Dispatchers.IO, PdfFileTask()) ?: return Triple(1, "", null)
        val file = File(dir, "$baseName.pdf")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentObserver.instances.add(file.name)
            // Suspends until deletePath resumes the continuation, unless it returns a result
            // directly.
            suspendCoroutineUninterceptedOrReturn<Any?> { FileRepository.deletePath(file.absolutePath, it) }
        }

        val context = RBApplication.instance ?: return Triple(1, "", null)
        val document = PDDocument()
        // FileNotFoundException is a subclass of IOException, so it must be caught first; moving
        // it later would turn code 5 into 1.
        return try {
            for (page in pages) {
                renderPage(context, document, page)
            }
            document.save(file)
            Triple(0, file.absolutePath, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Triple(5, e.message ?: "", e)
        } catch (e: IOException) {
            e.printStackTrace()
            Triple(1, e.message ?: "", e)
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(1, e.message ?: "", e)
        } finally {
            document.close()
        }
    }

    private fun renderPage(context: RBApplication, document: PDDocument, page: Triple<String?, Any?, Bitmap?>) {
        val pdfPage = PDPage(PDRectangle.A4)
        document.addPage(pdfPage)
        // The lookup uses Triple equality, so all three parts, including the Bitmap, must match
        // the cached key.
        val options = bitmapCache[page] ?: DocFilter()
        val source = page.third
        // The load source is chosen in order: the bitmap first, then the first string, then the
        // second value.
        val key = source ?: page.first ?: page.second
        val target = glideTarget(context, key, options)
        try {
            // get() blocks the current thread until Glide finishes; a load failure is thrown here
            // and ends up as code 1 in run.
            val bitmap = target.get()
            drawPage(document, pdfPage, bitmap)
        } finally {
            // The request is cleared after drawing and the bitmap must not be used afterwards.
            Glide.with(context).clear(target)
        }
    }

    /**
     * The size override asks for A4 in points, 595 by 841 after truncation; the signature stops
     * cached results made with other options from being reused.
     */
    private fun glideTarget(context: RBApplication, key: Any?, options: ImageOptions): FutureTarget<Bitmap> =
        Glide.with(context).asBitmap()
            .load(key)
            .override(PDRectangle.A4.width.toInt(), PDRectangle.A4.height.toInt())
            .transform(options)
            .signature(options.signature)
            .submit()

    // Scales the image to fit the page and centers it
    private fun drawPage(document: PDDocument, pdfPage: PDPage, bitmap: Bitmap) {
        val image = JPEGFactory.createFromImage(document, bitmap)
        val pageWidth = pdfPage.mediaBox.width
        val pageHeight = pdfPage.mediaBox.height
        // Example: a 1190×1000 image gives min(0.5, 0.84) = 0.5, so it is drawn at 595×500 and
        // offset about 171 points from the bottom.
        val scale = min(pageWidth / image.width, pageHeight / image.height)
        val contentStream = PDPageContentStream(document, pdfPage)
        val drawWidth = image.width * scale
        val drawHeight = image.height * scale
        contentStream.drawImage(image, (pageWidth - drawWidth) / 2, (pageHeight - drawHeight) / 2, drawWidth, drawHeight)
        // The stream must be closed before document.save, or the page content is not written.
        contentStream.close()
    }
}
