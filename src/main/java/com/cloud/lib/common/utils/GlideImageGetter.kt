/*
 * Fills in images for Html.fromHtml text. getDrawable hands the HTML layout an empty placeholder
 * and posts a Glide bitmap load into that same object. The placeholder is the load's Glide Target.
 * Every delivered drawable (start placeholder, error, cleared or loaded bitmap) goes through
 * setDrawable, which sizes it against the TextView's measured width and then re-sets the text so
 * the new bounds are laid out. The TextView is held only weakly, so a load finishing after it is
 * collected does nothing for the result.
 */
package com.cloud.lib.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

/**
 * @param matchParentWidth 是否自动占满全长
 */
class GlideImageGetter(
    textView: TextView,
    private val matchParentWidth: Boolean = false,
    densityAware: Boolean = false,
    private val imagesHandler: HtmlImagesHandler? = null
) : Html.ImageGetter {
    private val container: WeakReference<TextView>
    /**
     * Stays 1f unless densityAware is set and the TextView is still reachable at construction; it
     * multiplies every intrinsic size in setDrawable.
     */
    private var density = 1f

    init {
        container = WeakReference(textView)
        if (densityAware) {
            val textView1 = container.get()
            if (textView1 != null) {
                density = textView1.resources.displayMetrics.density
            }
        }
    }

    override fun getDrawable(source: String): Drawable {
        // The handler hears each source before its load starts, including repeated sources.
        imagesHandler?.addImage(source)

        val drawable = BitmapDrawablePlaceholder()
        container.get()?.apply {
            // Posting defers the load to the TextView's message queue, after the current work such
            // as the ongoing HTML parse.
            post {
                Glide.with(context)
                    .asBitmap()
                    .load(source)
                    .into(drawable)
            }
        }

        return drawable
    }

    /**
     * The 1x1 bitmap only gives BitmapDrawable a bitmap; draw is overridden, so it is never
     * painted, and the bounds stay empty until setDrawable sets them.
     */
    inner class BitmapDrawablePlaceholder : BitmapDrawable(
        container.get()?.resources,
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    ), Target<Bitmap> {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        private fun setDrawable(drawable: Drawable?) {
            this.drawable = drawable
            drawable?.let {
                val width = (it.intrinsicWidth * density).toInt()
                val height = (it.intrinsicHeight * density).toInt()
                // Example: intrinsic 800x600 at density 2 gives 1600x1200; in a 1080-wide view
                // that is too wide, so height becomes 1200*1080/1600 = 810 and both drawables get
                // 1080x810.
                container.get()!!.measuredWidth.let { containerWidth ->
                    if (width > containerWidth || matchParentWidth) {
                        //如果大于主布局的宽度或者强制占满全长  那么调整图片全宽，保留原始宽高比
                        val tempHeight = height * containerWidth / width
                        it.setBounds(0, 0, containerWidth, tempHeight)
                        this@BitmapDrawablePlaceholder.setBounds(0, 0, containerWidth, tempHeight)
                    } else {
                        it.setBounds(0, 0, width, height)
                        this@BitmapDrawablePlaceholder.setBounds(0, 0, width, height)
                    }
                }
                // Assigning the same text makes the TextView lay out again with the placeholder's
                // new bounds.
                container.get()?.text = container.get()?.text
            }
        }

        override fun getSize(sizeReadyCallback: SizeReadyCallback) {
            // Requests the source dimensions; fitting to the view happens in setDrawable instead.
            sizeReadyCallback.onSizeReady(
                Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL
            )
        }

        override fun onLoadCleared(placeholderDrawable: Drawable?) {
            placeholderDrawable?.run(::setDrawable)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            errorDrawable?.run(::setDrawable)
        }

        override fun onLoadStarted(placeholderDrawable: Drawable?) {
            placeholderDrawable?.let(::setDrawable)
        }

        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            val textView = container.get() ?: return
            BitmapDrawable(textView.resources, bitmap).run(::setDrawable)
        }

        /**
         * The lifecycle hooks do nothing, and setRequest discards its request while getRequest
         * reports none, so the target keeps no handle on its load.
         */
        override fun onStart() = Unit

        override fun onStop() = Unit

        override fun onDestroy() = Unit
        override fun getRequest(): Request? = null
        override fun removeCallback(cb: SizeReadyCallback) {}
        override fun setRequest(request: Request?) {}
    }

    interface HtmlImagesHandler {
        fun addImage(uri: String)
    }

}
