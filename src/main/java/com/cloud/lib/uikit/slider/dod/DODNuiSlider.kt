package com.cloud.lib.uikit.slider.dod

import android.content.Context
import android.util.AttributeSet
import com.cloud.lib.uikit.slider.NuiSlider

/**
 * The slider under the name that indicator.SliderIndicator takes; it behaves as [NuiSlider].
 */
class DODNuiSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NuiSlider(context, attrs, defStyleAttr)
