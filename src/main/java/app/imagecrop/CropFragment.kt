/*
 * Shows a source bitmap in a preview ImageView through Glide, with the current ImageOptions
 * applied as both the transform and the cache signature. It also holds the crop frame as a
 * normalized rectangle. onViewCreated decodes the bitmap off the main thread, keeps a mutable
 * copy, starts the first load and attaches the touch listeners. The four corner handles and the
 * crop area get indices 0 to 4, while the root view's CropHandleTouchListener moves the frame only
 * while activeHandle is set. applyImageOptions reloads the preview from the stored copy, and
 * processBitmap runs cropBitmap on IO, then showBitmap on Main.
 */
package app.imagecrop

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Placeholder
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ResultUtils
import com.test.hftq.R
import app.imagecrop.TouchListener as HandleSelectListener

class CropFragment : Fragment() {
    /**
     * Null until the load started in onViewCreated finishes; applyImageOptions reloads from this
     * copy rather than decoding again.
     */
    var sourceBitmap: Bitmap? = null

    /**
     * Each of these getters calls requireView and findViewById on every access, so they throw
     * IllegalStateException when the fragment has no view.
     */
    val previewImage get() = requireView().findViewById<ImageView>(R.id.image)

    val sizePlaceholder get() = requireView().findViewById<Placeholder>(R.id.btnCrop)

    val progressGroup get() = requireView().findViewById<Group>(R.id.group)

    val topLeftPlaceholder get() = requireView().findViewById<Placeholder>(R.id.btnFilters)

    val bottomRightPlaceholder get() = requireView().findViewById<Placeholder>(R.id.btnRotate)

    val topLeftHandle get() = requireView().findViewById<ImageView>(R.id.btnCamera)

    val topRightHandle get() = requireView().findViewById<ImageView>(R.id.btnText)

    val bottomLeftHandle get() = requireView().findViewById<ImageView>(R.id.btnRunMode)

    val bottomRightHandle get() = requireView().findViewById<ImageView>(R.id.btnColor)

    val cropArea get() = requireView().findViewById<View>(R.id.btnOpenFile)

    /**
     * Read when a Glide request is built, so options set before the first load finishes are still
     * used by that load.
     */
    var imageOptions: ImageOptions = DocFilter()

    /**
     * The view currently being dragged; CropHandleTouchListener ignores events while this is null
     * and sets it back to null on ACTION_UP or ACTION_CANCEL.
     */
    @JvmField var activeHandle: View? = null
    @JvmField var dragMode = 0
    // 裁剪框坐标 (0.0 ~ 1.0)
    @JvmField val cropRect = RectF(0f, 0f, 1f, 1f)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.demo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Launched in the view lifecycle's scope, so the decode and load are cancelled if the view
        // is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val src = loadSourceBitmap()
            // The preview is loaded from src, while the mutable copy made here is the bitmap later
            // reloads start from.
            sourceBitmap = src.copy(src.config, true)
            // Skipping both caches makes the transform run again on every load; the signature ties
            // each request to the options that produced it.
            Glide.with(previewImage).load(ResultUtils.toGlideModel(src))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(imageOptions)
                .signature(imageOptions.signature)
                .into(previewImage)
        }

        // Created once per view and shared by the single root-view listener, which overwrites them
        // on every ACTION_DOWN.
        val touchOrigin = PointF()
        val handleOrigin = PointF()

        // Handles only pick the active one; dragging is tracked on the root view
        topLeftHandle.setOnTouchListener(HandleSelectListener(this, 0))
        topRightHandle.setOnTouchListener(HandleSelectListener(this, 1))
        bottomLeftHandle.setOnTouchListener(HandleSelectListener(this, 2))
        bottomRightHandle.setOnTouchListener(HandleSelectListener(this, 3))
        cropArea.setOnTouchListener(HandleSelectListener(this, 4))
        // Every gesture that reaches the root view is routed through CropHandleTouchListener,
        // which reads and updates this fragment's activeHandle and cropRect.
        requireView().setOnTouchListener(CropHandleTouchListener(this, touchOrigin, handleOrigin))
    }

    fun applyImageOptions(opts: ImageOptions) {
        // Hides progressGroup, then stores the new options before any reload so a load still in
        // flight also picks them up.
        progressGroup.visibility = View.GONE
        imageOptions = opts
        // Clears the preview so the earlier transformed image is not shown while the new one
        // loads.
        previewImage.setImageDrawable(null)
        // If the first decode has not finished, this returns with the preview empty; the pending
        // load in onViewCreated then applies the options stored above.
        val s = sourceBitmap ?: return
        Glide.with(previewImage).load(ResultUtils.toGlideModel(s)).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(imageOptions)
            .signature(imageOptions.signature)
            .into(previewImage)
    }

    private suspend fun loadSourceBitmap() = withContext(Dispatchers.IO) {
        decodeSource()
    }

    /**
     * Must be called from a coroutine; the crop runs on IO and its result is shown only
     * afterwards, on the main thread.
     */
    suspend fun processBitmap() {
        val bitmap = withContext(Dispatchers.IO) {
            cropBitmap()
        }
        withContext(Dispatchers.Main) {
            showBitmap(bitmap)
        }
    }
}
