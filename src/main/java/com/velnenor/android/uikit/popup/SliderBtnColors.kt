package com.velnenor.android.uikit.popup

/**
 * Four button colours, each carrying an integer code from 0 to 3.
 */
enum class SliderBtnColors constructor(var colorValue: Int) {
    RED(0),
    GREEN(1),
    SECONDARY(2),
    TERTIARY(3)
}
