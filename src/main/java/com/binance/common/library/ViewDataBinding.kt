package com.binance.common.library

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.x.library.utils.OptionsFactory
import com.x.library.utils.glide.GlideLoader

/**
 * The common library's data-binding adapters that the generated bindings call by this name
 * (the OCBS pages' asset icons): an image view shows the picture at a URL, with the default options.
 */
object ViewDataBinding {
    @JvmStatic
    @BindingAdapter("imageUrlDefOps")
    fun imageUrlDefOps(view: ImageView, url: String?) {
        GlideLoader.loadImage(view.context, view, url, OptionsFactory.getInstance().defaultOptions)
    }
}
