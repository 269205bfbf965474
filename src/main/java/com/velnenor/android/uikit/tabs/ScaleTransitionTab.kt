package com.velnenor.android.uikit.tabs

/**
 * Adds a minScale setting, 0 by default, to the colour transition tab.
 */
class ScaleTransitionTab internal constructor() : ColorTransitionTab() {
    var minScale = 0f
}
