/*
 * Helps with right-to-left layouts. It wraps text in bidirectional markers so mixed-direction
 * strings keep their order, and it marks drawables to mirror. Wrapping happens only when the
 * default locale lays out right-to-left, which isRtl decides again on each call.
 */
package com.cloud.lib.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.BidiFormatter
import java.util.Locale

object RtlUtils {

    /**
     * Surrounds the text with U+202A (left-to-right embedding) and U+202C (pop directional
     * formatting), forcing left-to-right order whatever the locale.
     */
    fun forceLTR(text: String): String {
        return "\u202A" + text + "\u202C"
    }

    /**
     * Changes and returns the same drawable instance, marked to flip when the layout direction is
     * RTL.
     */
    fun getMirrorDrawable(drawable: Drawable): Drawable {
        drawable.setAutoMirrored(true)
        return drawable
    }

    /**
     * Returns null when the resource cannot be loaded.
     */
    fun getMirrorDrawable(context : Context, @DrawableRes resId: Int): Drawable? {
        return AppCompatResources.getDrawable(context, resId)?.let {
            getMirrorDrawable(it)
        }
    }

    /**
     * 添加此行以确保阿拉伯语和希伯来语等语言以正确的方向显示
     */
    fun unicodeWrap(text: String): String {
        if (isRtl()) {
            return BidiFormatter.getInstance().unicodeWrap(text)
        }
        return text
    }

    fun unicodeWrap(text: CharSequence): CharSequence {
        if (isRtl()) {
            return BidiFormatter.getInstance().unicodeWrap(text)
        }
        return text
    }

    /**
     * Wraps each format argument separately before formatting, so only the inserted values are
     * isolated and not the whole localized string; in LTR the arguments pass through unchanged.
     */
    fun unicodeWrap(context : Context, @StringRes id: Int, vararg texts: String): String {
        var texts = texts
        if (isRtl()) {
            val temp = ArrayList<String>(texts.size)
            for (str in texts) {
                temp.add(BidiFormatter.getInstance().unicodeWrap(str))
            }
            texts = temp.toTypedArray<String>()
        }

        return context.getString(id, *texts)
    }

    fun isRtl(): Boolean {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }
}
