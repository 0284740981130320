package com.test.hftq.reader

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reader.ReaderFragment
import app.reader.ReaderHost
import app.reader.tasks.FileRecordUpdater
import app.reader.tasks.PdfFileLoader
import app.reader.tasks.PdfGoToPage
import app.reader.tasks.PdfLoadSequence
import app.reader.tasks.PdfPostTask
import app.reader.tasks.pdfFinishTask
import app.reader.tasks.pdfRenderTask
import app.reader.ui.DarkModeListener
import app.reader.ui.PageSelectListener
import app.reader.ui.ViewModeListener
import app.reader.ui2.PDFEditHost
import app.reader.ui2.PDFThumbnailAdapter
import app.reader.ui2.ToolbarListener
import app.ui.base.BaseActivity
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnEditListener
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.application.RBApplication
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.reader.menu.OnPDFMenuListener
import com.test.hftq.reader.textmode.TextModeActivity
import com.test.hftq.reader.view.PDFEditView
import com.test.hftq.reader.view.PDFToolbar
import fb.t_2
import ga.SignatureListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore
import java.io.File

/**
 * The PDF screen. Opens KEY_PDF_PATH or the file behind the intent's uri (or, with KEY_ACTION_VIEW,
 * imports a uri with no file through PdfFileLoader), shows it in the PDF view with the saved page,
 * page mode and night mode, and wires the toolbar (viewEvents: 0 hidden, 1 normal, 2 search,
 * 3 edit), the edit bar and the page-thumbnail strip. The edit tools place a picture, a line of text,
 * doodle strokes or a signature on the page being read; Save writes them into the file and opens it again.
 */
class PDFReaderActivity : BaseActivity(), ToolbarListener, ViewModeListener, ReaderHost, PDFEditHost,
    OnPDFMenuListener, PageSelectListener, DarkModeListener, OnEditListener {

    /** The document's password, "" when it has none; split, merge, print and text mode read it. */
    @JvmField
    var password: String? = null

    @JvmField
    var widgetAdded = false

    @JvmField
    var eventSuffix = ""

    @JvmField
    var currentPage = 0

    /** The toolbar state that the toolbar, the tasks and this screen share. */
    val viewEvents: MutableStateFlow<Int> = MutableStateFlow(1)

    var filePath: String? = null
    var fileRecord: FileRecord? = null
    var document: PdfDocument? = null
    var pageCount = 0
    var swipeHorizontal = false
    var pageByPage = false
    var passwordRequired = false

    @get:JvmName("pdfViewLazy") private val pdfView: PDFView by lazy { requireViewById(R.id.pdfView) }
    val toolbar: PDFToolbar by lazy { requireViewById(R.id.pdfToolbar) }
    val editView: PDFEditView by lazy { requireViewById(R.id.pdfEditView) }
    val thumbnailList: RecyclerView by lazy { requireViewById(R.id.thumbnailList) }
    private val controls: View by lazy { requireViewById(R.id.controls) }
    private val sideMenu by lazy { SideMenu(thumbnailList) }
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onImagePicked(uri) }

    /** The thumbnail strip, shown with the controls. */
    class SideMenu(private val view: View) {
        fun setVisible(visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_pdf_reader)
        isNightMode = PreferenceStore.getBoolean("KEY_PDF_DARK_MODE", false)
        swipeHorizontal = PreferenceStore.getBoolean("KEY_PDF_SWIPE_HORIZONTAL", false)
        pageByPage = PreferenceStore.getBoolean("KEY_PDF_PAGE_BY_PAGE", false)
        thumbnailList.layoutManager = LinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        val uri = intent.data
        // As the office reader: KEY_PDF_PATH wins, then the file behind the uri; only a uri with no file is imported.
        val path = intent.getStringExtra("KEY_PDF_PATH").takeUnless { it.isNullOrEmpty() } ?: uri?.let { com.bumptech.glide.c_2.j(it) }
        if (path.isNullOrEmpty() && uri != null && intent.getBooleanExtra("KEY_ACTION_VIEW", false)) {
            lifecycleScope.launch { PdfFileLoader(t_2<Any?>(), uri, this@PDFReaderActivity) }
        } else {
            filePath = path
            lifecycleScope.launch { PdfLoadSequence(this@PDFReaderActivity) }
        }
        lifecycleScope.launch { PdfPostTask(this@PDFReaderActivity) }
    }

    fun getPdfView(): PDFView = pdfView

    /** Asks for the document's password and opens it again with it; cancel closes the reader. */
    fun askPassword() {
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AlertDialog.Builder(this)
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                password = input.text.toString()
                lifecycleScope.launch { PdfLoadSequence(this@PDFReaderActivity) }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> finish() }
            .show()
    }

    fun sideMenu(): SideMenu = sideMenu

    fun getControlsView(): View = controls

    fun getCurrentFile(): File? = filePath?.let { File(it) }

    override fun onToolbarClick(id: Int) {
        when (id) {
            R.id.back -> {
                if (viewEvents.value == 2 || viewEvents.value == 3) {
                    pdfView.w()
                    pdfView.endDoodle(false)
                    endEdit()
                } else {
                    finish()
                }
            }
            R.id.clearSearch -> pdfView.w()
            R.id.editComplete -> {
                pdfView.endDoodle(true)
                endEdit()
            }
            R.id.doodlePrevious -> pdfView.doodlePrevious()
            R.id.doodleNext -> pdfView.doodleNext()
            R.id.save -> save()
            R.id.textMode -> startActivity(
                Intent(this, TextModeActivity::class.java)
                    .putExtra("KEY_FILE_PATH", filePath)
                    .putExtra("KEY_PASSWORD", password)
                    .putExtra("KEY_PAGE_INDEX", pdfView.getCurrentPage())
            )
        }
    }

    /** Shows the document again with the given page mode and keeps it for the next opening. */
    fun setPageMode(swipeHorizontal: Boolean, pageByPage: Boolean) {
        this.swipeHorizontal = swipeHorizontal
        this.pageByPage = pageByPage
        PreferenceStore.putBoolean("KEY_PDF_SWIPE_HORIZONTAL", swipeHorizontal)
        PreferenceStore.putBoolean("KEY_PDF_PAGE_BY_PAGE", pageByPage)
        currentPage = pdfView.getCurrentPage()
        showDocument()
    }

    /** Opens the current file in the PDF view at currentPage with the current modes. */
    fun showDocument() {
        val file = getCurrentFile() ?: return
        pdfView.fromFile(file)
            .password(password)
            .defaultPage(currentPage)
            .swipeHorizontal(swipeHorizontal)
            .pageSnap(pageByPage)
            .pageFling(pageByPage)
            .nightMode(isNightMode)
            .onPageChange { page, _ ->
                currentPage = page
                // The strip marks the page being read.
                (thumbnailList.adapter as? PDFThumbnailAdapter)?.let {
                    it.selectedPosition = page
                    it.notifyDataSetChanged()
                }
            }
            .onTap { viewEvents.value = if (viewEvents.value == 0) 1 else 0; true }
            .load()
    }

    /** Tools: 1 picture (picked from the gallery), 2 text (typed in the input sheet), 3 doodle, 4 signature. */
    fun onEditToolSelected(tool: Int) {
        viewEvents.value = 3
        when (tool) {
            1 -> pickImage.launch(PickVisualMediaRequest().apply { mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE })
            2 -> ReaderFragment().show(supportFragmentManager, null)
            3 -> pdfView.startDoodle()
            4 -> SignatureListFragment().show(supportFragmentManager, null)
        }
    }

    private fun onImagePicked(uri: Uri?) {
        lifecycleScope.launch {
            val bitmap = uri?.let {
                withContext(Dispatchers.IO) { contentResolver.openInputStream(it)?.use { input -> BitmapFactory.decodeStream(input) } }
            }
            if (bitmap != null) pdfView.addImage(bitmap)
            endEdit()
        }
    }

    private fun endEdit() {
        viewEvents.value = 1
        editView.showMenu(true)
    }

    fun onSignaturePanelClosed() {
        endEdit()
    }

    fun onReaderConfirmed() {
        endEdit()
    }

    /** The text typed for the text tool is placed on the page being read. */
    fun submitInput(text: String) {
        if (text.isNotBlank()) pdfView.addText(text)
        endEdit()
    }

    override fun onAnnotationAdded() {
        toolbar.setSaveVisible(true)
    }

    override fun onDoodleChanged(canUndo: Boolean, canRedo: Boolean) {
        toolbar.setDoodleState(canUndo, canRedo)
    }

    /** Writes the placed edits into the open file, then opens it again (view and strip) at the page being read. */
    private fun save() {
        val file = getCurrentFile() ?: return
        pdfView.endDoodle(true)
        toolbar.setSaveVisible(false)
        currentPage = pdfView.getCurrentPage()
        val shown = document
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    pdfView.save(file)
                    pdfRenderTask(this@PDFReaderActivity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toolbar.setSaveVisible(true)
                return@launch
            }
            if (shown != null && shown !== document) (RBApplication.appModuleLazy.value as PdfiumCore).closeDocument(shown)
            pdfFinishTask(this@PDFReaderActivity)
        }
    }

    fun searchText(keyword: String) {
        pdfView.w()
        val message = Message()
        message.what = 1
        message.obj = keyword
        pdfView.B.sendMessage(message)
    }

    fun onAnnotationRemoved() {
        toolbar.setSaveVisible(true)
    }

    override fun onMenuClick() {
        requestedOrientation =
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        editView.updateOrientationButtons()
    }

    override fun onPageSelected(position: Int) {
        lifecycleScope.launch { PdfGoToPage(this@PDFReaderActivity, position) }
    }

    override fun onSettingsChanged() {
        currentPage = pdfView.getCurrentPage()
        showDocument()
    }

    override fun onDarkModeChanged(enabled: Boolean) {
        isNightMode = enabled
        pdfView.setNightMode(enabled)
    }

    override fun onStop() {
        super.onStop()
        fileRecord?.let { record ->
            record.lastReadTime = System.currentTimeMillis()
            record.lastReadPage = pdfView.getCurrentPage()
            record.finished = pageCount > 0 && pageCount - 1 <= record.lastReadPage
            GlobalScope.launch(Dispatchers.IO) { FileRecordUpdater(record) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        document?.let { (RBApplication.appModuleLazy.value as PdfiumCore).closeDocument(it) }
    }

    companion object {
        @JvmField
        var isNightMode = false
    }
}
