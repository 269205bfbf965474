/*
 * Three height constants, SMALL, MEDIUM and LARGE, with ordinals 0 to 2.
 */
package com.velnenor.android.uikit.listitem

enum class DisplayItemHeight {
    SMALL, MEDIUM, LARGE
}
