package com.cloud.lib.uikit.ext

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

/** The context with the style's attributes laid over its theme, for a view's default style. */
fun themedContext(context: Context, @StyleRes styleRes: Int): Context = ContextThemeWrapper(context, styleRes)

fun Context.withTheme(@StyleRes styleRes: Int): Context = themedContext(this, styleRes)
