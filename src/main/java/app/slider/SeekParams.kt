/*
 * Mutable bundle describing one progress change of the given slider.
 */
package app.slider

import com.cloud.lib.uikit.slider.NuiSlider

class SeekParams(seekBar: NuiSlider) {
    var seekBar: NuiSlider = seekBar
    var progressStep = 0
    var progressValue = 0f
    var fromUser = false
    var thumbPosition = 0
}
