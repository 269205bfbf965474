/*
 * Thin wrappers over Glide for loading a URL either into callbacks as a Bitmap or into an
 * ImageView. loadImage builds options with resource disk caching and a shared placeholder and
 * error drawable, then hands off to loadImageWithOptions. loadImageWithOptions applies them to
 * that one request, or uses Glide's defaults when none are given. loadBitmap uses a CustomTarget
 * that forwards failure and success to optional lambdas.
 */
package com.cloud.lib.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cloud.lib.common.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

object GlideUtils {

    /**
     * The trailing let { } turns the target returned by into into Unit, so callers get nothing to
     * cancel the load with.
     */
    @JvmStatic
    fun loadBitmap(
        context: Context,
        url: String,
        onLoadFailed: ((errorDrawable: Drawable?) -> Unit)? = null,
        onLoadSuccessful:
            ((resource: Bitmap, transition: Transition<in Bitmap>?) -> Unit)? = null,
    ): Unit = Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {

            // Left empty: nothing here tells onLoadSuccessful's receiver when Glide clears the
            // bitmap.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // CustomTarget's own handling runs before the optional callback, which receives a
                // null drawable when no error drawable is set.
                super.onLoadFailed(errorDrawable)
                onLoadFailed?.invoke(errorDrawable)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                onLoadSuccessful?.invoke(resource, transition)
            }
        }).let { }

    @JvmStatic
    fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        @DrawableRes placeHolder: Int? = null,
    ) {
        val options = RequestOptions()
        // The chained calls change this options instance itself, so ignoring their return value is
        // enough. A null placeHolder makes common_ic_placeholder_loading both the loading and the
        // error image.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(placeHolder ?: R.drawable.common_ic_placeholder_loading)
            .placeholder(placeHolder ?: R.drawable.common_ic_placeholder_loading)
        loadImageWithOptions(
            context, imageView, url, options
        )
    }

    /**
     * 如果传入null，那么使用默认的
     */
    @JvmStatic
    fun loadImageWithOptions(
        context: Context,
        imageView: ImageView,
        url: String,
        options: RequestOptions? = null,
    ) {
        if (options == null) {
            Glide.with(context)
                .load(url)
                .into(imageView)
        } else {
            // These options apply to this one load only, not to the whole RequestManager of this
            // context.
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
        }
    }

}
