/*
 * LocalStore keys and readers for color preference and style; each returns the stored or default
 * value, with a null read becoming empty.
 */
package com.cloud.klineinternal.util

import com.cloud.lib.common.utils.LocalStore

val LocalStore.colorKey: String
    get() = "colorPref"

val LocalStore.colorPref: String
    get() = getString(colorKey, "greenIncreasing") ?: ""

val LocalStore.style: String
    get() = getString(styleKey, "defaultStyle") ?: ""

val LocalStore.styleKey: String
    get() = "styleKey"
