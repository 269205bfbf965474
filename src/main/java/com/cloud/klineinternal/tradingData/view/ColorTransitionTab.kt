/*
 * Extends SimpleTab unchanged apart from one public boolean flag, eval, which starts as true.
 */
package com.cloud.klineinternal.tradingData.view

import android.content.Context
import android.util.AttributeSet

class ColorTransitionTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SimpleTab(context, attrs, defStyle) {

    var eval : Boolean = true

}
