package seekbar

import app.slider.SeekParams
import com.velnenor.android.uikit.slider.KitSlider

/** Listens to a [KitSlider]: each value change while it moves, and the end of a drag. */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams?)

    fun onStopTrackingTouch(seekBar: KitSlider?)
}
