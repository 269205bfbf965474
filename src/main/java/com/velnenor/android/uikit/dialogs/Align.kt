/*
 * Three alignment choices: start, end or center.
 */
package com.velnenor.android.uikit.dialogs

enum class Align {
    START, END, CENTER
}
