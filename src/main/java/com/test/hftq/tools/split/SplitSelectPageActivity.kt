/*
 * Shows the pages of the document named by the KEY_FILE_PATH extra so they can be chosen for
 * splitting. onCreate wires the views and launches SelectPageLoader. loadPages opens the document
 * on the IO dispatcher, shows ViewerFragment if that yields null, and otherwise builds a
 * SplitPageAdapter from it and the page count. A password callback either finishes the activity or
 * stores the password and runs SelectPageInit. The open document is held in pipeSession until
 * onDestroy closes it.
 */
package com.test.hftq.tools.split

import androidx.activity.result.contract.ActivityResultContracts
import app.actions.ClickActionListener
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.list.ClickDispatcher
import app.tools.ToolCallback
import results.ActivityResultHandler
import splitpage.PageCountLoader
import app.split.SelectPageInit
import app.split.SelectPageLoader
import app.split.SplitBaseActivity
import app.split.SplitPageAdapter
import splitpage.SplitPageCallbacks
import app.split.SplitPageLoader
import viewer.ViewerCallback
import viewer.ViewerFragment

class SplitSelectPageActivity : SplitBaseActivity(), ToolCallback, ViewerCallback {

    val backButton by lazy { findViewById<ImageButton>(R.id.imgBack) }
    val pageList by lazy { findViewById<RecyclerView>(R.id.rvPages) }
    val splitButton by lazy { findViewById<Button>(R.id.btnSplit) }
    val pageCountText by lazy { findViewById<TextView>(R.id.tvPageCount) }

    /**
     * Created on first use; onDestroy uses it to close pipeSession.
     */
    val pdfiumCore by lazy { PdfiumCore(this) }
    var pageAdapter: SplitPageAdapter? = null
    var pipeSession: PdfDocument? = null
    
    // Use field for password
    var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558459)

        backButton.setOnClickListener(ClickDispatcher(this, 28))

        // The count label starts out formatted with 0.
        pageCountText.text = getString(2131951808, 0)

        lifecycleScope.launch { SelectPageLoader(this@SplitSelectPageActivity).load() }

        val fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 7))

        splitButton.setOnClickListener(ClickActionListener(this, 20, fileLauncher))
    }

    // Opens the document from the intent path and fills the page list
    suspend fun loadPages() {
        val path = intent.getStringExtra("KEY_FILE_PATH") ?: ""
        
        // SplitPageLoader runs as the IO block; a null result shows ViewerFragment and leaves the
        // page list without an adapter.
        @Suppress("UNCHECKED_CAST")
        pipeSession = withContext(Dispatchers.IO, SplitPageLoader(this, path, null) as suspend kotlinx.coroutines.CoroutineScope.() -> PdfDocument?)
        
        if (pipeSession == null) {
            val dialog = ViewerFragment()
            dialog.show(supportFragmentManager, null)
            return
        }

        val pageCount = withContext(Dispatchers.IO, PageCountLoader(this))
        
        // let takes a non-null snapshot of the mutable pipeSession for the adapter, along with the
        // page count read on IO.
        pipeSession?.let { pageAdapter = SplitPageAdapter(it, pageCount) }
        pageAdapter?.glideTarget = SplitPageCallbacks(this, 4)
        pageList.adapter = pageAdapter
    }
    
    /**
     * An empty password ends the activity; otherwise it is kept in the password field and
     * SelectPageInit runs in the lifecycle scope.
     */
    override fun onPasswordEntered(password: String) {
        if (password.isEmpty()) {
            finish()
            return
        }
        
        this.password = password
        
        lifecycleScope.launch { SelectPageInit(this@SplitSelectPageActivity).run() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The document is closed only if one was opened.
        pipeSession?.let { pdfiumCore.closeDocument(it) }
    }

    companion object {
        const val stable = 0
    }
}
