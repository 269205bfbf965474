package com.lzf.easyfloat

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * Stand-in for the EasyFloat floating-window library (not served by the registry). Only the members
 * that the app calls: a builder that inflates the given layout, hands its root to the caller and
 * adds it to the WindowManager as a small window; dismiss removes the window of a tag again. A float
 * without a tag of its own is kept under the default tag, as the library does.
 */
class EasyFloat {

    class Builder(private val context: Context) {
        private var showPattern = ShowPattern.ALL_TIME
        private var sidePattern = SidePattern.RESULT_SIDE
        private var widthMatch = false
        private var heightMatch = false
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setMatchParent(widthMatch: Boolean, heightMatch: Boolean) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun show() {
            dismiss(DEFAULT_TAG)
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            invokeView?.invoke(view)
            val params = WindowManager.LayoutParams(
                if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            ).apply { gravity = Gravity.END or Gravity.TOP }
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.addView(view, params)
            floats[DEFAULT_TAG] = view
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = HashMap<String, View>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun dismiss(tag: String? = null) {
            val view = floats.remove(tag ?: DEFAULT_TAG) ?: return
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        }
    }
}
