/*
 * Lists files in a RecyclerView with ad placeholders spaced between them, for a tool picked by the
 * mode extra. onCreate wires the buttons and result launchers and starts the file load. When
 * storage access is missing, it also shows a confirm dialog and makes the progress view open a
 * content picker. The adapter's selected pair is the shared state: removeSelected drops it in
 * modes 1 and 2, and onPasswordEntered prints it in mode 5.
 */
package com.test.hftq.tools.select

import androidx.activity.result.contract.ActivityResultContracts
import app.actions.ClickActionListener
import app.consent.InterstitialAdHolder
import app.analytics.AnalyticsLogger
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.filesadapter.SafeLinearLayoutManager
import permission.StoragePermissionDialog as ConfirmDialog
import java.io.File
import kotlinx.coroutines.launch
import app.list.FilePickerClickHandler
import passwordinput.DialogCallback
import app.tools.ToolCallback
import app.reader.ui.FilePrintAdapter
import app.tools.ItemActionHandler
import app.tools.loadFilesTimedCoroutine
import app.tools.SelectClickListener
import app.tools.SelectResultHandler
import app.tools.SelectViewFinder
import app.tools.waitForStorageCoroutine
import app.docs.AppFlags
import app.docs.DocumentHelper

class ToolsSelectActivity : BaseActivity(), ToolCallback, DialogCallback {

    /**
     * Read from the intent on first use; a missing extra gives 0, which takes the else branch of
     * the message choice in onCreate.
     */
    val mode: Int by lazy { intent.getIntExtra("KEY_ACTION_CODE", 0) }
    /**
     * The views are found lazily, so they must first be read after setContentView.
     */
    val backButton by lazy { findViewById<ImageButton>(R.id.imgBack) }
    val pickButton by lazy { findViewById<ImageButton>(R.id.btnPick) }
    val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }
    val actionButton by lazy { findViewById<Button>(R.id.btnAction) }
    val progressView by lazy { findViewById<View>(R.id.tvProgress) }

    val adapter = ItemActionHandler(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558462)
        
        backButton.setOnClickListener(SelectClickListener(this, 0))
        
        // Launchers are registered in onCreate because the Activity Result API rejects
        // registration once the activity has started.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SelectResultHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        pickButton.setOnClickListener(ClickActionListener(launcher, 16, this))
        
        recyclerView.layoutManager = SafeLinearLayoutManager(1)
        recyclerView.adapter = adapter
        adapter.listener = SelectViewFinder(this, 3)
        
        lifecycleScope.launch { loadFilesTimedCoroutine() }
        
        actionButton.setOnClickListener(SelectClickListener(this, 1))
        
        val confirmLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), SelectResultHandler(this, 1) as androidx.activity.result.ActivityResultCallback<android.net.Uri?>)

        // Storage counts as available with all-files access on API 30 and up, or a granted write
        // permission below it; the prompt and picker fallback are set up only when it is missing.
        if (!(if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager() else ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
            lifecycleScope.launch { waitForStorageCoroutine() }
            
            progressView.visibility = View.VISIBLE
            val toolName = getString(2131951723).trim()
            // Modes 1, 2 and 5 each pick their own string, and every other mode, 0 included,
            // shares the last one; toolName is the format argument.
            val message = getString(
                when (mode) {
                    2 -> 2131952190
                    5 -> 2131952189
                    1 -> 2131952187
                    else -> 2131952191
                }, 
                toolName
            )
            
            val spannableString = SpannableString(message)
            // Only the first occurrence of the tool name is styled; if the text lacks it, indexOf
            // gives -1 and the text stays plain.
            val index = message.indexOf(toolName)
            if (index != -1) {
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, 2131100458)), index, index + toolName.length, 33)
                spannableString.setSpan(TypefaceSpan("sans-serif-medium"), index, index + toolName.length, 33)
            }
            
            ConfirmDialog().apply {
                arguments = Bundle().apply { putCharSequence("KEY_CONTENT", spannableString) }
                show(supportFragmentManager, null)
            }
            
            progressView.setOnClickListener(FilePickerClickHandler(confirmLauncher, 5))
        }
        
        if (AppFlags.isLocalMode()) {
            InterstitialAdHolder.INSTANCE
            InterstitialAdHolder.show(this, false, null, 6)
        }
    }

    /**
     * The selection is matched by absolute path, so a null selection matches nothing and the list
     * is unchanged. On a match the entry is dropped, placeholders are filtered out and respaced by
     * insertAdItems, and the action button is disabled.
     */
    override fun removeSelected() {
        if (mode == 1 || mode == 2) {
            val selectedItem = adapter.selected
            val index = adapter.items.indexOfFirst { entry -> entry.first.absolutePath == selectedItem?.first?.absolutePath }
            if (index >= 0) {
                val list = adapter.items.toMutableList()
                list.removeAt(index)
                val filteredList = list.filterNot { entry -> entry.first.path.startsWith("AD_ITEM_PATH") }
                adapter.setItems(insertAdItems(filteredList))
                adapter.notifyItemRemoved(index)
                actionButton.isEnabled = false
            }
        }
    }

    /**
     * Printing needs mode 5, a selected file and a non-empty password, which FilePrintAdapter
     * receives with the path; displayName names the print job.
     */
    override fun onPasswordEntered(password: String) {
        val file: File? = adapter.selected?.first
        if (file != null && mode == 5 && password.isNotEmpty()) {
            val printManager = getSystemService("print") as PrintManager
            val displayName = DocumentHelper.getDisplayName(file)
            val filePath = file.absolutePath
            val printAdapter = FilePrintAdapter(this, filePath, password)
            val printAttributes = PrintAttributes.Builder().apply { 
                setColorMode(2) 
            }
            
            printManager.print(displayName, printAdapter, printAttributes.build())
            
            // The event name ends in granted or denied, using the same storage check as onCreate.
            AnalyticsLogger.logEvent(
                null,
                "print_" + if (if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager() else ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) "granted" else "denied"
            )
        }
    }

    companion object {
        const val stable = 0

        // Drops old ad placeholders and inserts one after the first entry and then after every ten entries
        @JvmStatic
        fun insertAdItems(list: List<Pair<File, FileRecord>>): MutableList<Pair<File, FileRecord>> {
            // Filtering first means a second call on its own output yields the same layout instead
            // of extra placeholders.
            val filtered = list.filterNot { entry -> entry.first.path.startsWith("AD_ITEM_PATH") }
            val mutableList = filtered.toMutableList()
            val divider = 10
            // The count is size/10 rounded up: 25 entries give 3 placeholders at 1, 12 and 23, one
            // after the first entry and one after each further ten. An empty list gets none, and
            // each index stays within the list's size when inserted.
            for (i in 0 until (mutableList.size + divider - 1) / divider) {
                mutableList.add(1 + i * (divider + 1), Pair(
                    File("AD_ITEM_PATH"),
                    FileRecord("AD_ITEM_PATH")
                ))
            }
            return mutableList
        }
    }
}
