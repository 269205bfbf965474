/*
 * Shows a frameless dialog pinned to the bottom of the screen with a title, a wheel of strings,
 * and cancel and confirm text views. Each helper finds its view in the fragment's root on every
 * call, so setData, setCancel, setConfirm, setTitle and setCurrentItem throw a
 * NullPointerException unless the view exists. setViewCreateListener gives callers a hook once the
 * views exist. onStart then sets the window's placement and the wheel's styling, using lineNum as
 * the visible item count.
 */
package com.velnenor.android.uikit.selector

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView as WheelView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.anims.getSheetAnimation

class KitSelectorDialog : AppCompatDialogFragment() {
    /**
     * Stored callback that onViewCreated invokes with the cancel, wheel and confirm views; null
     * means nothing runs.
     */
    private var viewCreateListener: ((cancel: View, wheel: View, confirm: View) -> Unit)? = null
    private var dimAmount = 0.5f
    /**
     * Read only in onStart, so a change made after the dialog has started does not reach the
     * wheel.
     */
    var lineNum = 4

    fun setViewCreateListener(listener: (cancel: View, wheel: View, confirm: View) -> Unit) {
        viewCreateListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.KitLoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.uikit_layout_selector, container, false)
        // Inflated without attaching to a parent, the root may have no layout params, so a
        // zero-size placeholder is created and then overwritten to full width and wrapped height.
        val layoutParams =
            root.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        root.layoutParams = layoutParams
        root.startAnimation(getSheetAnimation(root.context))
        return root
    }

    override fun onStart() {
        super.onStart()
        // Sets dimming, bottom gravity, the enter and exit animation style, and a full-width,
        // wrap-height size on the window.
        dialog?.window?.attributes?.apply {
            dimAmount = this@KitSelectorDialog.dimAmount
            gravity = Gravity.BOTTOM or Gravity.CENTER
            windowAnimations = R.style.UIKitBottomDialog
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Reassigns the same attributes so the window applies the fields changed above.
        dialog?.window?.attributes = dialog?.window?.attributes
        // onStart runs after onViewCreated, so the wheel lookup finds the view here.
        getWheelView()!!.apply {
            ResourcesCompat.getFont(context, R.font.plex_regular)?.let {
                setTypeface(it)
            }
            setGravity(Gravity.CENTER)
            setCyclic(false)
            setTextSize(20.0f)
            val dividerColor = ContextCompat.getColor(context, R.color.Color_Line)
            val mainColor = ContextCompat.getColor(context, R.color.Color_PrimaryText)
            setTextColorCenter(ContextCompat.getColor(context, R.color.Color_PrimaryText))
            setTextColorOut(mainColor)
            setAlphaGradient(true)
            setLineSpacingMultiplier(2.2f)
            // For example, the default lineNum of 4 asks the wheel to show four items.
            setItemsVisibleCount(lineNum)
            setDividerColor(dividerColor)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The callback runs only while the fragment is attached to a context.
            viewCreateListener?.invoke(getCancelView()!!, getWheelView()!!, getConfirmView()!!)
        }
    }

    fun setData(list: List<String>, currentPosition: Int = 0) {
        // Each call replaces the adapter, and the position defaults to the first item.
        getWheelView()!!.adapter = SelectorStringWheelAdapter(list)
        getWheelView()!!.currentItem = currentPosition
    }

    fun setCancel(cancelText: String, listener: View.OnClickListener) {
        getCancelView()!!.apply {
            this.text = cancelText
            setOnClickListener(listener)
        }
    }

    fun setConfirm(confirmText: String, listener: (current: Int) -> Unit) {
        getConfirmView()!!.apply {
            this.text = confirmText
            // The confirm listener reads the wheel's current index at click time, not when it is
            // set up.
            setOnClickListener {
                listener.invoke(getWheelView()!!.currentItem)
            }
        }
    }

    fun setTitle(title: CharSequence) {
        getTitleView()!!.apply {
            this.text = title
        }
    }

    fun setCurrentItem(position: Int) {
        getWheelView()!!.currentItem = position
    }

    /**
     * Returns null before onCreateView or after the view is destroyed.
     */
    fun getWheelView(): WheelView? = view?.findViewById(R.id.uikit_selector_wheel_view)
    fun getCancelView(): AppCompatTextView? =
        view?.findViewById(R.id.uikit_selector_cancel)

    fun getConfirmView(): AppCompatTextView? =
        view?.findViewById(R.id.uikit_selector_confirm)
    fun getTitleView(): TextView? = view?.findViewById(R.id.uikit_selector_title)

}
