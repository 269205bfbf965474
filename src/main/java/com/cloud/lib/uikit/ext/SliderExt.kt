package com.cloud.lib.uikit.ext

import app.slider.SeekListener
import app.slider.SeekParams
import com.cloud.lib.uikit.slider.NuiSlider

/** Puts the slider back to its minimum without telling the listener that the user moved it. */
fun NuiSlider.resetProgress() {
    setProgress(min, false)
}

/** Calls [onChanged] with the whole value each time the user moves the slider. */
fun NuiSlider.onProgressChanged(onChanged: (progress: Int) -> Unit) {
    setOnSeekChangeListener(object : SeekListener {
        override fun onStartTracking(seekBar: NuiSlider) = Unit

        override fun onProgressChanged(seekParams: SeekParams) {
            if (seekParams.fromUser) onChanged(seekParams.progressStep)
        }
    })
}
