/*
 * Holds one tab's title, tag, optional fragment class name and arguments.
 */
package com.cloud.klineinternal.info

import android.os.Bundle

data class TabPageBean(
    val title: String,
    val tag: String,
    val fragmentClazzName: String?,
    var args: Bundle?
)
