/*
 * Bottom-sheet dialog fragment built from a layout with a title text, left and right buttons and a
 * container for a caller's view. Callers set the public properties before the view is created.
 * onCreateDialog pins the window to the bottom centre, and onCreateView applies each non-null
 * property to the inflated layout. onViewCreated then hands the two buttons and the container to
 * the optional listener, and onStart applies dimAmount to the window.
 */
package com.velnenor.android.uikit.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.anims.getSheetAnimation

open class BaseBottomSheetDialogFragment : AppCompatDialogFragment() {
    var title: CharSequence? = null
    var leftTitleButtonDrawable: Drawable? = null
    var leftTitleButtonClickListener: View.OnClickListener? = null
    var rightTitleButtonDrawable: Drawable? = null
    var rightTitleButtonClickListener: View.OnClickListener? = null
    var customView: View? = null
    /**
     * Applied to the window in onStart; 0 leaves the content behind uncovered, and 1 fully darkens
     * it.
     */
    var dimAmount: Float = 0.5f
    private var viewCreateListener: ((TextView, LinearLayout, TextView) -> Unit)? = null
    /**
     * Assigned at the end of onCreateView; it stays null until the view exists.
     */
    var titleView: TextView? = null


    /**
     * Must be set before onViewCreated runs, or the listener is not called for that view.
     */
    fun setViewCreateListener(lisener: (TextView, LinearLayout, TextView) -> Unit) {
        viewCreateListener = lisener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            // A fresh LayoutParams replaces the window's attributes, so anything not set here
            // takes its default value.
            val params = WindowManager.LayoutParams()
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            params.windowAnimations = R.style.UIKitBottomDialog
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
        val view = inflater.inflate(R.layout.uikit_dialog_base_actionsheet, container, false)
        // layoutParams is null when no container supplies them; the 0x0 fallback is overwritten
        // immediately.
        val params = view.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Uses the full screen width in pixels, for example 1080 on a display 1080 pixels wide.
        params.width = view.resources.displayMetrics.widthPixels
        view.layoutParams = params
        val context = view.context
        view.startAnimation(getSheetAnimation(context))
        // These properties are read only here, so changing them after the view exists has no
        // effect until the view is recreated.
        title?.let {
            view.findViewById<AppCompatTextView>(R.id.title_view)!!.text = it
        }

        leftTitleButtonDrawable?.let {
            view.findViewById<AppCompatTextView>(R.id.leftButton)!!.background = it
        }

        leftTitleButtonClickListener?.let {
            view.findViewById<AppCompatTextView>(R.id.leftButton)!!.setOnClickListener(it)
        }

        rightTitleButtonDrawable?.let {
            view.findViewById<AppCompatTextView>(R.id.rightButton)!!.background = it
        }

        rightTitleButtonClickListener?.let {
            view.findViewById<AppCompatTextView>(R.id.rightButton)!!.setOnClickListener(it)
        }
        customView?.let {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            (it.parent as? ViewGroup)?.removeView(it)
            view.findViewById<LinearLayout>(R.id.custom_container_view)!!.addView(
                it,
                params
            )
        }
        titleView = view.findViewById(R.id.title_view)
        return view
    }

    override fun onStart() {
        super.onStart()

        // The attributes are read, changed and written back so that the new dimAmount reaches the
        // window.
        val lp = dialog?.window?.attributes
        lp?.dimAmount = dimAmount
        dialog?.window?.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * 通过回调实现布局子view操作。
         */
        super.onViewCreated(view, savedInstanceState)
        // Runs only while a context is attached. The listener gets the left button, the custom
        // container and the right button, in that order.
        context?.let { context ->
            viewCreateListener?.let {
                val leftBtn = requireView().findViewById<TextView>(R.id.leftButton)!!
                val contentCustomLayout =
                    requireView().findViewById<LinearLayout>(R.id.custom_container_view)!!
                val rightBtn = requireView().findViewById<TextView>(R.id.rightButton)!!

                it(leftBtn, contentCustomLayout, rightBtn)
            }
        }
    }

}
