/*
 * Callbacks for when slider tracking starts and when progress changes.
 */
package app.slider

import com.cloud.lib.uikit.slider.NuiSlider

interface SeekListener {
    fun onStartTracking(seekBar: NuiSlider)
    fun onProgressChanged(seekParams: SeekParams)
}
