/*
 * Two marker dialog sizes, each holding a mutable integer code: 0 or 1.
 */
package com.velnenor.android.uikit.dialogs

enum class MarkerDialogSize(var size: Int) {
    SMALL(0),
    Large(1)
}
