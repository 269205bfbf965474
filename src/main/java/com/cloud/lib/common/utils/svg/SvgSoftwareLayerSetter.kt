package com.cloud.lib.common.utils.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * A [RequestListener] that uses [ImageView.setLayerType] to switch the target to a
 * software layer when a [PictureDrawable] is ready, and back to no layer when loading fails.
 */
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The casts assume the request was loaded into an ImageView through an ImageViewTarget;
        // any other target throws ClassCastException.
        val view = (target as ImageViewTarget<*>).view
        (view as ImageView).setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val ivBanner = (target as ImageViewTarget<*>).view
        (ivBanner as ImageView).setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
