/*
 * A SimpleTab subclass that only adds the mutable flag eval, false by default.
 */
package com.velnenor.android.uikit.tabs

import android.content.Context

open class ColorTransitionTab(context: Context) : SimpleTab(context) {
    var eval = false
}
