/*
 * Three button visibility states: none shown, only the left one, or only the right one.
 */
package com.velnenor.android.uikit.popup

enum class ButtonsState {
    GONE, LEFT_VISIBLE, RIGHT_VISIBLE
}
