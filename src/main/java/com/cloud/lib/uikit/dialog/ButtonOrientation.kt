package com.cloud.lib.uikit.dialog

/** How a dialog lays out its confirm and cancel buttons: side by side, or stacked. */
enum class ButtonOrientation {
    HORIZONTAL,
    VERTICAL
}
