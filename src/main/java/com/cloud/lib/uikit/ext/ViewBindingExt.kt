package com.cloud.lib.uikit.ext

import android.view.View
import com.cloud.lib.uikit.R

/** The view binding of an inflated layout root, made once and kept in the root's tag. */
@Suppress("UNCHECKED_CAST")
fun <T> View.binding(bind: (View) -> T): T =
    getTag(R.id.nui_view_binding) as? T ?: bind(this).also { setTag(R.id.nui_view_binding, it) }

object ViewBindingUtils {
    @JvmStatic
    fun <T> binding(view: View, bind: (View) -> T): T = view.binding(bind)
}
