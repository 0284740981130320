/*
 * RecyclerView adapter that shows one thumbnail per page of a pdfium document. On the first bind
 * it builds one PageMode model per page index and reuses that array for every later bind. Glide
 * loads each model into the left view. The item at selectedPosition gets a tint and a different
 * button background, and every item click goes to an ActivityLauncherClickListener together with
 * its position.
 */
package app.reader.ui2

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.docs.AppLogger
import app.main.ClickAction
import app.reader.ui2.ActivityLauncherClickListener
import com.bumptech.glide.Glide
import com.test.hftq.R
import com.shockwave.pdfium.PdfDocument as PipeSession
import pdfmodel.PageMode

class PDFThumbnailAdapter(
    val inputDocument: PipeSession,
    val pageCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is built only when thumbnails.value is first read, and the array has one entry per page
     * index from 0 to pageCount - 1.
     */
    val thumbnails = lazy { Array(pageCount) { PageMode(inputDocument, it, false) } }
    /**
     * Changing this value does not rebind anything by itself, so the affected items only change
     * once they are notified or bound again.
     */
    var selectedPosition = 0
    @JvmField var pageClickListener: ClickAction? = null

    override fun getItemCount(): Int = pageCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns ThumbViewHolder, so this cast holds.
        holder as ThumbViewHolder
        AppLogger.logJsonWithTag("PDFThumbnailAdapter", "onBindViewHolder: $position")

        holder.itemView.layoutParams.apply {
            this as RecyclerView.LayoutParams
            // The outer edges get 16dp and the gaps between items get 4dp each. At density 3 that
            // is 48 px against 12 px. With a single page, that item gets 16dp on both sides.
            if (position == 0) {
                marginStart = (16 * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                marginStart = (4 * Resources.getSystem().displayMetrics.density).toInt()
            }

            if (position == pageCount - 1) {
                marginEnd = (16 * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                marginEnd = (4 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }

        if (position == selectedPosition) {
            holder.middleView.value.backgroundTintList =
                holder.itemView.context.getColorStateList(R.color.indigo_700)
            holder.rightView.value.setBackgroundResource(R.drawable.sl_pdf_toolbar_btn_1)
        } else {
            holder.middleView.value.backgroundTintList = null
            holder.rightView.value
                .setBackgroundResource(R.drawable.sl_pdf_toolbar_btn_2)
        }

        holder.middleView.value.apply {
            // The label is 1-based, so position 0 shows "1".
            text = (position + 1).toString()
        }
        Glide.with(holder.leftView.value)
            .load((thumbnails.value as Array<*>)[position])
            .placeholder(R.drawable.ic_placeholder)
            .into(holder.leftView.value)

        // A new listener is created on every bind and holds the position from that bind.
        holder.itemView.setOnClickListener(
            ActivityLauncherClickListener(this, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ThumbViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.pdf_thumbnail_list_item,
            parent,
            false
        )
    )
}
