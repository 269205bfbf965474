/*
 * Immutable pair of an image resource id and a SliderBtnColors value.
 */
package com.velnenor.android.uikit.popup

data class ImageSliderBtn(
        val imgRes: Int,
        val color: SliderBtnColors
)
