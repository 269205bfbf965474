/*
 * Holds fixed values shared across the SDK, such as platform type.
 */
package com.lorvezo.android.core

object JanusConstants {
    const val PLATFORM_TYPE = 2 // 平台类型
}
