package com.velnenor.android.uikit.tabs

/**
 * Base for tabs whose text colour moves between states; the eval flag defaults to false.
 */
open class ColorTransitionTab : SimpleTab() {
    var eval = false
}
