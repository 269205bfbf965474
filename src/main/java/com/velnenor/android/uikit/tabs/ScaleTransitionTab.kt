/*
 * Adds a mutable minScale, zero by default; only this module can construct it.
 */
package com.velnenor.android.uikit.tabs

import android.content.Context

class ScaleTransitionTab internal constructor(context: Context) : ColorTransitionTab(context) {
    var minScale = 0f
}
