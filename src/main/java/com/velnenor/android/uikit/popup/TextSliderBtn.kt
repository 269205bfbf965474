package com.velnenor.android.uikit.popup

/**
 * Immutable pair of a button label and a SliderBtnColors value.
 */
data class TextSliderBtn(
        val text: String,
        val color: SliderBtnColors
)
