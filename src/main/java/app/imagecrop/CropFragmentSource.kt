package app.imagecrop

import android.graphics.Bitmap
import com.bumptech.glide.Glide

/**
 * The page the crop screen edits, pages[ARG_INDEX] (page 0 without arguments): its bitmap when one
 * is held in memory, else the file or Uri decoded through Glide. Blocks, so it runs off Main.
 */
fun CropFragment.decodeSource(): Bitmap {
    val item = BaseAppActivity.pages[arguments?.getInt("ARG_INDEX") ?: 0] as Triple<*, *, *>
    (item.third as Bitmap?)?.let { return it }
    return Glide.with(this).asBitmap().load(item.first ?: item.second)
        .submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
}

/** The rotated, cropped bitmap of CropBitmapCoroutine's body. */
fun CropFragment.cropBitmap(): Bitmap = CropBitmapCoroutine(this, null).invokeSuspend(Unit) as Bitmap

/**
 * Puts the cropped bitmap in place of the page (in pages and in pendingValue), and moves the
 * page's chosen filter onto the new entry.
 */
@Suppress("UNCHECKED_CAST")
fun CropFragment.showBitmap(bitmap: Bitmap) {
    val index = arguments?.getInt("ARG_INDEX") ?: 0
    val old = BaseAppActivity.pages[index]
    val item = Triple(null, null, bitmap)
    BaseAppActivity.pages[index] = item
    val pending = (BaseAppActivity.pendingValue as Collection<Any?>).toMutableList()
    val at = pending.indexOf(old)
    if (at >= 0) {
        pending[at] = item
        BaseAppActivity.pendingValue = pending
    }
    BaseAppActivity.filters.remove(old)?.let { BaseAppActivity.filters[item] = it }
}
