/*
 * Two choices for laying out buttons: horizontal or vertical.
 */
package com.velnenor.android.uikit.dialogs

enum class BtnOrientation {
    HORIZONTAL, VERTICAL
}
