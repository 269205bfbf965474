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
        private var gravity = Gravity.END or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0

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

        fun setImmersionStatusBar(immersionStatusBar: Boolean) = apply { }

        /** The edges that dragging keeps the window within (the stand-in's window is not dragged). */
        fun setBorder(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) = apply { }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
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
            ).apply {
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
            }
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

        /** Lays the window of the tag out again (its views' new sizes); -1 keeps its place. */
        @JvmStatic
        fun updateFloat(tag: String? = null, x: Int = -1, y: Int = -1) {
            val view = floats[tag ?: DEFAULT_TAG] ?: return
            val params = view.layoutParams as WindowManager.LayoutParams
            if (x != -1) params.x = x
            if (y != -1) params.y = y
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(view, params)
        }

        @JvmStatic
        fun dismiss(tag: String? = null) {
            val view = floats.remove(tag ?: DEFAULT_TAG) ?: return
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        }
    }
}
