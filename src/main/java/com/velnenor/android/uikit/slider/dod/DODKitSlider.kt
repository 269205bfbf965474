package com.velnenor.android.uikit.slider.dod

import android.content.Context
import android.util.AttributeSet
import com.velnenor.android.uikit.slider.KitSlider

/**
 * The slider under the name that app.slider.indicator.SliderIndicator takes; it behaves as
 * [KitSlider].
 */
class DODKitSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KitSlider(context, attrs, defStyleAttr)
