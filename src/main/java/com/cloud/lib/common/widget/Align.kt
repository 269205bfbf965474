/*
 * Lists three alignment choices: start, end and center.
 */
package com.cloud.lib.common.widget

enum class Align {
    START,
    END,
    CENTER
}
