@file:JvmName("ViewDataBinding")

package com.binance.common.library

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.x.library.utils.OptionsFactory
import com.x.library.utils.glide.GlideLoader

/** Loads the image at url into the view with the default placeholder and error images (the layouts' imageUrlDefOps). */
@BindingAdapter("imageUrlDefOps")
fun imageUrlDefOps(view: ImageView, url: String?) {
    GlideLoader.loadImage(view.context, view, url, OptionsFactory.getInstance().defaultOptions)
}
