package com.cloud.lib.common.widget.dialog

/**
 * Horizontal alignment choices: start, end or centre.
 */
enum class Align {
    //左边
    START,

    //右边
    END,

    //居中
    CENTER
}
