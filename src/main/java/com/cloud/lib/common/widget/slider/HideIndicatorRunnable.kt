package com.cloud.lib.common.widget.slider

class HideIndicatorRunnable(private val indicatorId: Int, private val slider: CommonSlider) :
    Runnable {

    override fun run() {

        // Only the most recently scheduled runnable hides the indicator
        if (indicatorId == showIndicatorCount) {
            slider.hideIndicator()
            // Reset after hiding so the next call starts counting from 1.
            showIndicatorCount = 0
        }
    }
}
