/*
 * Defines three constants, SMALL, MEDIUM and NONE, for choosing a size.
 */
package com.cloud.lib.common.widget

enum class TIPSize {
    SMALL, MEDIUM, NONE
}
