/*
 * Extension that converts an Int in dp to pixels through DisplayUtils for the given context.
 */
package com.lzf.easyfloat.core

import android.content.Context
import com.lzf.easyfloat.utils.DisplayUtils

fun Int.dp2px(context: Context): Int =
    DisplayUtils.dp2px(context, this)
