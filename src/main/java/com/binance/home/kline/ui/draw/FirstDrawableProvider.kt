/*
 * Loads the R.drawable.x resource from the fragment's context on each call, returning null while
 * the fragment has no context.
 */
package com.binance.home.kline.ui.draw

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.binance.home.R

class FirstDrawableProvider(
    private val fragment: DrawFragment,
) : () -> Drawable? {

    override fun invoke(): Drawable? {
        val context = fragment.context ?: return null
        return ContextCompat.getDrawable(context, R.drawable.x)
    }
}
