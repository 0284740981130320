package com.test.hftq.reader.pdfthumbnail

import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reader.ui2.PDFThumbnailAdapter
import app.ui.base.BaseActivity
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import java.io.File

/**
 * A page list of one PDF (KEY_PDF_PATH, KEY_PASSWORD) in rv_thumbnails. Nothing in the app starts
 * it; it closes when the document cannot be opened.
 */
class PDFThumbnailActivity : BaseActivity() {
    private var document: PdfDocument? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_pdf_thumbnail)
        val core = RBApplication.appModuleLazy.value as PdfiumCore
        var fd: ParcelFileDescriptor? = null
        val document = try {
            fd = ParcelFileDescriptor.open(File(intent.getStringExtra("KEY_PDF_PATH") ?: ""), ParcelFileDescriptor.MODE_READ_ONLY)
            core.newDocument(fd, intent.getStringExtra("KEY_PASSWORD"))
        } catch (e: Exception) {
            fd?.close()
            e.printStackTrace()
            finish()
            return
        }
        this.document = document
        val list = requireViewById<RecyclerView>(R.id.rv_thumbnails)
        list.layoutManager = LinearLayoutManager(LinearLayoutManager.VERTICAL)
        list.adapter = PDFThumbnailAdapter(document, core.getPageCount(document))
    }

    override fun onDestroy() {
        super.onDestroy()
        document?.let { (RBApplication.appModuleLazy.value as PdfiumCore).closeDocument(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
