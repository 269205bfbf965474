package com.cloud.lib.uikit.dialog

/** Horizontal alignment of a dialog's content text. */
enum class DialogPosition {
    START,
    CENTER,
    END
}
