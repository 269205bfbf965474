package com.velnenor.android.uikit.slider

import android.content.Context
import android.util.AttributeSet
import app.slider.SeekListener
import app.slider.SeekParams
import com.cloud.lib.uikit.slider.NuiSlider
import seekbar.OnSeekChangeListener

/**
 * The Kit generation's slider: the same track, thumb and value popup as [NuiSlider], with a
 * listener that also hears when the drag ends.
 */
open class KitSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NuiSlider(context, attrs, defStyleAttr) {

    private var changeListener: OnSeekChangeListener? = null

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        changeListener = listener
        setOnSeekChangeListener(if (listener == null) null else object : SeekListener {
            override fun onStartTracking(seekBar: NuiSlider) = Unit

            override fun onProgressChanged(seekParams: SeekParams) = listener.onSeeking(seekParams)
        })
    }

    override fun onStopTracking() {
        changeListener?.onStopTrackingTouch(this)
    }
}
