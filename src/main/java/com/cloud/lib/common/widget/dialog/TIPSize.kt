package com.cloud.lib.common.widget.dialog

/**
 * An Enum to choose whether to show the dialog image and which size to be displayed
 */
enum class TIPSize {
    /**
     * NONE shows no image and leaves its size untouched.
     */
    SMALL, MEDIUM, NONE
}
