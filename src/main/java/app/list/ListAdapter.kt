/*
 * Drives a RecyclerView whose content is chosen by the kind passed in: 0 lists configuration
 * entries, 1 lists log records, 2 shows images, and any other kind shows two fixed placeholder
 * pictures. Each adapter callback switches on the same kind, so item count, view type, holder
 * creation and binding must agree for that kind. Data is read from shared static sources on every
 * call, so the list shows whatever those sources hold when the view asks. Config rows are edited
 * through EditorActionHandler and CheckedChangeHandler, and log rows use ClickDispatcher kind 2 to
 * toggle the message.
 */
package app.list

import android.graphics.Bitmap
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigValues
import app.config.DefaultConfig
import app.docs.AppLogger
import app.holder.PlaceholderViewHolder
import app.imagecrop.BaseAppActivity
import app.imagecrop.ImageViewHolder2
import app.loader.ImageLoadTask
import com.bumptech.glide.Glide
import com.test.hftq.R
import com.test.hftq.bean.LogBean
import app.list.EditValueViewHolder as EditViewHolder

class ListAdapter(val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kinds 0 to 2 count their backing collection; every other kind has exactly two rows, matching
     * the two placeholder drawables chosen in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return when(kind) {
            0 -> {
                val values = DefaultConfig.defaults as Map<*, *>
                values.entries.size
            }
            1 -> {
                val values2 = AppLogger.logEntries
                values2.size
            }
            2 -> {
                val list = BaseAppActivity.pendingValue as List<*>
                list.size
            }
            else -> 2
        }
    }

    /**
     * Config entries holding a Boolean get view type 1 and a switch row; all other values, and
     * every row of the other kinds, get type 0.
     */
    override fun getItemViewType(i: Int): Int {
        return when(kind) {
            0 -> {
                val values = DefaultConfig.defaults as Map<*, *>
                // Entries are found by their position in the map's iteration order, so that order
                // must stay the same between this call and onBindViewHolder.
                val allEntries = values.entries.toList()
                val entry = allEntries.get(i)
                if (entry.value is Boolean) 1 else 0
            }
            else -> super.getItemViewType(i)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (kind) {
            0 -> {
                val values = DefaultConfig.defaults as Map<*, *>
                val allEntries = values.entries.toList()
                val entry = allEntries[i]
                // Holders created for type 0 are EditViewHolder; type 1 holders are
                // SwitchViewHolder and are handled in the else-if below.
                if (holder is EditViewHolder) {
                    val viewHolder = holder as EditViewHolder
                    val key = entry.key as CharSequence
                    viewHolder.labelView.text = key
                    val value = entry.value
                    // The field shows the current value from ConfigValues, not the default in the
                    // map, while the default's runtime class picks the keyboard and the handler
                    // code: Long gives 0, String gives 1, and Double or Float gives 2.
                    val view = when (value) {
                        is Long -> {
                            viewHolder.inputView.apply {
                                inputType = InputType.TYPE_CLASS_NUMBER
                                setOnEditorActionListener(EditorActionHandler(entry, 0, holder))
                            }
                            ConfigValues.getLong(entry.key as String).toString()
                        }
                        is String -> {
                            viewHolder.inputView.apply {
                                inputType = InputType.TYPE_CLASS_TEXT
                                setOnEditorActionListener(EditorActionHandler(entry, 1, holder))
                            }
                            ConfigValues.getString(entry.key as String).toString()
                        }
                        is Double, is Float -> {
                            viewHolder.inputView.apply {
                                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                setOnEditorActionListener(EditorActionHandler(entry, 2, holder))
                            }
                            val str = entry.key as String
                            // Float defaults are also read through getDouble, so they display in
                            // Double form.
                            val value2 = ConfigValues.getDouble(str)
                            value2.toString()
                        }
                        else -> ""
                    }
                    viewHolder.inputView.setText(view)
                } else if (holder is SwitchViewHolder) {
                    val switchHolder = holder as SwitchViewHolder
                    val key2 = entry.key as CharSequence
                    val switchView = switchHolder.switchView
                    switchView.text = key2
                    val checked = ConfigValues.getBoolean(entry.key as String)
                    // Detaching the listener first stops the isChecked change on a recycled switch
                    // from firing the handler bound for a previous entry.
                    switchView.setOnCheckedChangeListener(null)
                    switchView.isChecked = checked
                    switchView.setOnCheckedChangeListener(CheckedChangeHandler(entry, 0))
                }
            }
            1 -> {
                val itemHolder = holder as ItemViewHolder
                val values2 = AppLogger.logEntries
                val logBean = values2[i] as LogBean
                val time = logBean.time
                val text = time
                itemHolder.titleView.text = text
                val level = logBean.level
                val text2 = level
                itemHolder.subtitleView.text = text2
                val tag = logBean.tag
                val text3 = tag
                itemHolder.dateView.text = text3
                val message = logBean.message
                val text4 = message
                itemHolder.sizeView.text = text4
                // A tap on the thumbnail toggles the visibility of sizeView, which here holds the
                // log message.
                val listener = ClickDispatcher(itemHolder, 2)
                itemHolder.thumbnailView.setOnClickListener(listener)
            }
            2 -> {
                val imageHolder = holder as ImageViewHolder2
                val list = BaseAppActivity.pendingValue as List<*>
                val imageItem = list[i] as Triple<*, *, *>
                // A width of 0 means the item has not been laid out yet, so loading is posted to
                // run after layout instead of starting now.
                if (imageHolder.itemView.width == 0) {
                    val task = ImageLoadTask(imageHolder, 4, imageItem)
                    imageHolder.itemView.post(task)
                } else {
                    val imageView = imageHolder.imageView
                    val requestManager = Glide.with(imageView)
                    // Picks the first non-null source in this order: third as a Bitmap, then first
                    // as a String, then second; for example, Triple("a.jpg", uri, null) loads
                    // "a.jpg".
                    val data = imageItem.third as Bitmap? ?: imageItem.first as String? ?: imageItem.second
                    requestManager.load(data).placeholder(R.drawable.ic_image).into(imageView)
                }
            }
            else -> {
                val placeholder = holder as PlaceholderViewHolder
                val view2 = placeholder.itemView
                val imageView = if (view2 is AppCompatImageView) view2 else null
                // Position 0 gets the first placeholder image, and every other position gets the
                // second.
                val resId = if (i == 0) R.drawable.list_placeholder_image1 else R.drawable.list_placeholder_image2
                if (imageView != null) {
                    imageView.setImageResource(resId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (kind) {
            0 -> {
                if (i == 1) {
                    val inflater = LayoutInflater.from(parent.context)
                    val inflate = inflater.inflate(R.layout.list_item_for_boolean, parent, false)
                    SwitchViewHolder(inflate)
                } else {
                    val inflater2 = LayoutInflater.from(parent.context)
                    val inflate2 = inflater2.inflate(R.layout.list_item_for_others, parent, false)
                    EditViewHolder(inflate2)
                }
            }
            1 -> {
                val inflater3 = LayoutInflater.from(parent.context)
                val inflate3 = inflater3.inflate(R.layout.list_item_for_log, parent, false)
                ItemViewHolder(inflate3)
            }
            2 -> {
                // The view is inflated without a parent, so no layout params come from one; -1 by
                // -1 sets MATCH_PARENT for both width and height.
                val imageView2 = View.inflate(parent.context, R.layout.item_image, null) as ImageView
                imageView2.layoutParams = ViewGroup.LayoutParams(-1, -1)
                ImageViewHolder2(imageView2)
            }
            else -> {
                val context2 = parent.context
                // Placeholder rows need no layout file; a bare image view that fills its parent is
                // enough.
                val imageView3 = AppCompatImageView(context2, null)
                imageView3.layoutParams = ViewGroup.LayoutParams(-1, -1)
                PlaceholderViewHolder(imageView3)
            }
        }
    }
}
