/*
 * Extensions that reset a CommonSlider, report its position as a 0.0–1.0 trade fraction and
 * briefly show its indicator. Taps snap to quarter steps, while drags report the raw value.
 * setProgressWithIndicator and HideIndicatorRunnable share showIndicatorCount, so only the latest
 * scheduled hide takes effect.
 */
package com.cloud.lib.common.widget.slider

import com.finance.happywss.utils.check

/**
 * Shared by every slider and reset to 0 when the indicator hides.
 */
var showIndicatorCount = 0

fun CommonSlider.empty() {
    if (this.progressFloat != 0f) {
        this.setProgress(0f, false)
    }
}

fun CommonSlider.setOnTradePercentListener(onSlidePercent: (percent: Double) -> Unit) {
    this.setOnSeekChangeListener(object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams?) {
            if (!check(seekParams?.fromUser)) {
                return
            }
            val seekBar = seekParams?.seekBar;
            val progress = seekParams?.progress ?: 0
            if (seekBar != null && !seekBar.isDrag) {
                // Snap to the nearest quarter step when the user is not dragging
                var realPercent: Float = 0.toFloat()
                // For example, progress 40 snaps to 50f, so the callback gets 0.5. Values outside
                // 0..100 keep 0f.
                when (progress) {
                    in 0..10 -> realPercent = 0f;
                    in 11..37 -> realPercent = 25f;
                    in 38..62 -> realPercent = 50f;
                    in 63..87 -> realPercent = 75f;
                    in 88..100 -> realPercent = 100f;
                }
                seekBar.setProgress(realPercent)
                onSlidePercent((realPercent / 100).toDouble())
            } else {
                // While dragging, progress 40 gives 0.4.
                onSlidePercent((progress / 100.0))
            }
        }

        override fun onStopTrackingTouch(seekBar: CommonSlider?) {
        }

    })
}

fun CommonSlider.setProgressWithIndicator(progress: Float, isFromUser: Boolean = false) {
    this.showIndicator()
    showIndicatorCount++
    this.setProgress(progress, isFromUser)
    // The captured count lets a later call within 500 ms supersede this hide.
    postDelayed(HideIndicatorRunnable(showIndicatorCount, this), 500);
}
