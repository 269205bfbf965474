/*
 * A row holder that finds child views by id once and caches them, with shortcuts for setting text
 * and images.
 */
package com.cloud.lib.common.base.recyclerview

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /**
     * Repeated binds read the cache instead of calling findViewById. A missing id stores null and
     * is searched again on the next call. A T that does not match the view fails with a cast
     * error.
     */
    fun <T : View> getView(resId: Int): T {
        var view = views[resId]
        if (view == null) {
            view = itemView.findViewById(resId)
            views.put(resId, view)
        }
        return view as T
    }

    fun setImage(resId: Int, @DrawableRes src: Int) {
        val iv = getView<ImageView>(resId)
        iv.setImageResource(src)
    }

    fun setText(resId: Int, text: CharSequence) {
        val tv = getView<TextView>(resId)
        tv.text = text
    }

    fun setImage(resId: Int, src: Drawable) {
        val iv = getView<ImageView>(resId)
        iv.setImageDrawable(src)
    }
}
