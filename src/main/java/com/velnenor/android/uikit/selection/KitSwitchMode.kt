/*
 * A Lottie-backed on/off switch that picks a left-to-right or right-to-left animation from the
 * default locale. A click calls setChecked with the current checkedStatus. That call clips
 * playback to one half of the animation, flips the flag and notifies any registered listener, and
 * only then does the click play the clipped range.
 */
package com.velnenor.android.uikit.selection

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Locale

class KitSwitchMode @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : LottieAnimationView(context, attributeSet) {

    private var R2L: Boolean = true

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Holds the state as it was before a click; assigning it directly only changes which half the
     * next click plays.
     */
    var checkedStatus: Boolean = false


    init {
        when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
            View.LAYOUT_DIRECTION_LTR -> setAnimation("uikit_switch.json")
            View.LAYOUT_DIRECTION_RTL -> setAnimation("uikit_switch_r2l.json")
        }
        setOnClickListener(View.OnClickListener {
            setChecked(checkedStatus)
            playAnimation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        })
    }

    private fun setChecked(checked: Boolean) {
        // Play the second half of the animation when switching off, the first half when switching on
        when (checked) {
            true -> {
                setMinProgress(0.5f)
                setMaxProgress(1f)
            }
            false -> {
                setMinProgress(0f)
                setMaxProgress(0.5f)
            }
        }
        // For example, starting from false, the first click plays 0 to 0.5 and the listener
        // receives true.
        checkedStatus = !checked
        onCheckedChangeListener?.onCheckedCChange(checkedStatus)
    }

    interface OnCheckedChangeListener {
        fun onCheckedCChange(checkedStatus: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = listener
    }
}
