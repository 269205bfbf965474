/*
 * An image checkbox that keeps its own checked flag and implements Checkable, showing that flag
 * through the view's drawable state. A click toggles the flag, which refreshes the drawable state
 * and notifies the checked-change listener, and then runs the plain click listener. setInactive
 * turns clicks off and dims the view, and can optionally force a checked value.
 */
package com.cloud.lib.uikit.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.cloud.lib.uikit.R

class NuiImgCheckBox : AppCompatImageView, Checkable {

    private var checked: Boolean = false
    private var onCheckedChangeListener: ((NuiImgCheckBox, Boolean) -> Unit)? = null
    private var clickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        adjustViewBounds = true
        setImageResource(R.drawable.nui_selector_check_box)
        setOnClickListener {
            toggle()
            clickListener?.invoke()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Ensure we always have an extra slot available
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // This adds android state_checked only while checked, so the image set in initView can
        // react to the checked state after refreshDrawableState.
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // The listener is notified only on a real change, so repeated setChecked(true) calls fire
        // it once.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            onCheckedChangeListener?.invoke(this@NuiImgCheckBox, checked)
        }
    }

    fun setClickListener(listener: (() -> Unit)? = null) {
        clickListener = listener
    }

    /**
     * Both branches apply the optional checked value, which still fires the checked-change
     * listener if it differs. Inactive means disabled, not clickable and at half alpha; active
     * restores all three.
     */
    fun setInactive(inactive: Boolean, checked: Boolean? = null) {
        if (inactive) {
            isEnabled = false
            this.isClickable = false
            if (checked != null) {
                this@NuiImgCheckBox.isChecked = checked
            }
            alpha = 0.5f
        } else {
            isEnabled = true
            this.isClickable = true
            if (checked != null) {
                this@NuiImgCheckBox.isChecked = checked
            }
            alpha = 1.0f
        }
    }

    /**
     * The View-typed callback can be stored in the NuiImgCheckBox-typed field, because the
     * listener only ever receives this view.
     */
    fun setOnCheckedChangeListener(listener: ((View, Boolean) -> Unit)?) {
        onCheckedChangeListener = listener
    }

    override fun toggle() {
        isChecked = !checked
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
