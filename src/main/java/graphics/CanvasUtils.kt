package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import graphics.o_2

/** Tiện ích lấy [Canvas] của Android từ canvas đồ hoạ */
abstract class CanvasUtils {
    companion object {
        /**
         * A single Canvas instance shared by every caller.
         */
        val sharedCanvas  = Canvas()
        /**
         * Throws ClassCastException unless c is an AndroidCanvas.
         */
        fun toAndroidCanvas(c: o_2): Canvas = (c as AndroidCanvas).a
    }
}
