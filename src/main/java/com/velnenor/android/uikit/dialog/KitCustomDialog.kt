/*
 * Centred dialog fragment that inflates a caller's layout resource into a fixed-width frame and
 * passes the inflated root to an optional callback. The constructor clamps the requested height.
 * onCreateDialog centres the window with a scale animation, and onCreateView sizes both the outer
 * layout and the content from dp values scaled by screen density.
 */
package com.velnenor.android.uikit.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialogFragment

import com.velnenor.android.uikit.R

open class KitCustomDialog<T>(customViewId: Int, height: Int? = null, width: Int = 250, callback: ((T) -> Unit)? = null) : AppCompatDialogFragment() {
    var customViewId: Int
    /**
     * Height in dp, clamped by init between 206 and 360, so 500 becomes 360 and 100 becomes 206.
     * Null lets the content wrap its height.
     */
    var customHeight: Int? = null
    /**
     * Width in dp; it is not clamped.
     */
    var customWidth: Int
    private val defaultContentWidth =  298.0
    private val defaultMinHeight = 206
    private val defaultMaxWidth = 360
    private var callback: ((T) -> Unit)?

    init {
        this.customViewId = customViewId
        this.customHeight = height?.let {
            if(it>defaultMaxWidth) return@let defaultMaxWidth
            if(it<defaultMinHeight)  return@let defaultMinHeight
            return@let it
        }
        this.customWidth = width
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            val params = WindowManager.LayoutParams()
            params.gravity = Gravity.CENTER
            params.windowAnimations = R.style.DialogScaleStyle
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.uikit_custom_dialog, container, false)
        val params: ViewGroup.LayoutParams = view.layoutParams ?: FrameLayout.LayoutParams(0, 0)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 298 dp scaled by density, for example 894 px at density 3.0.
        params.width = (defaultContentWidth*view.resources.displayMetrics.density).toInt()
        view.layoutParams = params
        val customContentLayout = view.findViewById<FrameLayout>(R.id.uikit_custom_layout)
        // Inflated without a parent, so the root's own layout attributes are dropped and the
        // params built below apply instead.
        val customContent = LayoutInflater.from(view.context).inflate(customViewId, null)
        val context = view.context
        customContent?.let {
            // At density 2.0, a width of 250 gives 500 px, and a requested height of 100, clamped
            // to 206, gives 412 px.
            customContentLayout!!.addView(it, ViewGroup.LayoutParams(
                    (customWidth *context.resources.displayMetrics.density).toInt(),
                    customHeight?.let { (it * context.resources.displayMetrics.density).toInt() }
                        ?: FrameLayout.LayoutParams.WRAP_CONTENT))
            // The cast to T is unchecked, so T must be a type the inflated root view actually has.
            callback?.invoke(customContent as T)
        }
        return view
    }

}
