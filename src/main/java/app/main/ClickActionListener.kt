/*
 * Handles a click in one of two ways chosen by kind. Kind 0 hides a list of views and a container,
 * then shows the list guide once. Any other kind reads the arguments as a print dialog, a file and
 * a path, starts a color print job, logs whether storage access is granted, and then calls the
 * dialog's W.
 */
package app.main

import app.analytics.AnalyticsLogger as Analytics
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import com.test.hftq.main.MainActivity
import com.test.hftq.reader.PDFReaderActivity
import prefs.PreferenceStore as Prefs
import app.reader.ui.FilePrintAdapter as PdfPrintAdapter
import print.PrintOptionsDialog
import util.FileNames
import java.io.File
import java.util.ArrayList

/**
 * The four constructor values are untyped: their meaning depends on kind, and each is cast inside
 * onClick, so a mismatch fails with ClassCastException only when clicked.
 */
class ClickActionListener(
    private val adAdapter: Any,
    private val llAd: Any,
    private val fileAdapter: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (adAdapter as ArrayList<*>).forEach { (it as View).visibility = View.GONE }
                (llAd as View).visibility = View.GONE
                // The flag is set right after the guide shows, so later clicks only hide the
                // views.
                if (!Prefs.getBoolean("KEY_LIST_GUIDE_HAS_SHOWN", false)) {
                    (fileAdapter as MainActivity).showListGuide()
                    Prefs.putBoolean("KEY_LIST_GUIDE_HAS_SHOWN", true)
                }
            }
            else -> {
                val fragment = adAdapter as PrintOptionsDialog
                // If the dialog has no activity, nothing is printed and W is not called.
                fragment.activity?.let {
                    (it as? PDFReaderActivity)?.eventSuffix = "_3"
                    // This is null unless the host is a PDFReaderActivity, and it is passed to the
                    // print adapter as is.
                    val password = (it as? PDFReaderActivity)?.password
                    val ppm = it.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    val builder = PrintAttributes.Builder()
                    builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    ppm.print(FileNames.printJobName(llAd as File), PdfPrintAdapter(it, fileAdapter as String, password), builder.build())
                    // On Android R and later this checks all-files access, and on older versions
                    // the write permission; it only picks the analytics event name.
                    val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else {
                        androidx.core.content.ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    }
                    Analytics.logEvent(null, "print_${if (granted) "granted" else "denied"}")
                    fragment.W()
                }
            }
        }
    }
}
