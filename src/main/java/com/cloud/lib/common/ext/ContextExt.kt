/*
 * Resource, toast and fragment helpers for Context, Fragment and View. Every toast overload ends
 * in the String one, which drops empty messages. The resource getters forward to ContextCompat,
 * ResourcesCompat or Resources, and getFragment climbs from a wrapped context to its
 * FragmentActivity.
 */
package com.cloud.lib.common.ext

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cloud.lib.common.R

/**
 * A null or empty message shows nothing; the toast is made with the application context, not with
 * this one.
 */
fun Context.showToast(msg: String?) {
    if (!msg.isNullOrEmpty()) Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes resId: Int) = showToast(getString(resId))

/**
 * The message of a failed request; without one, the generic error text.
 */
fun Context.showToast(code: Int, msg: String?) =
    showToast(if (msg.isNullOrEmpty()) getString(R.string.common_http_unknow_error) else msg)

/**
 * The three top-level overloads share the JVM name showToastIn and differ only by parameter types;
 * each forwards to the matching extension.
 */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String?) = context.showToast(msg)

@JvmName("showToastIn")
fun showToast(context: Context, @StringRes resId: Int) = context.showToast(resId)

@JvmName("showToastIn")
fun showToast(context: Context, code: Int, msg: String?) = context.showToast(code, msg)

fun Context.getColorRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Fragment.getColorRes(@ColorRes id: Int): Int = requireContext().getColorRes(id)

fun View.getColorRes(@ColorRes id: Int): Int = context.getColorRes(id)

fun Context.getDimenRes(@DimenRes id: Int): Float = resources.getDimension(id)

fun Context.getDimenPxRes(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Context.getDrawableRes(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.getStringRes(@StringRes id: Int): String = getString(id)

/**
 * Uses the system display density, not this context's; adding 0.5 before truncating rounds to the
 * nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun getDpToPx(dp: Int): Int = (dp * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The fragment of the given class in the activity behind this context.
 */
fun <T : Fragment> Context.getFragment(cls: Class<T>): T? {
    var ctx: Context? = this
    // Unwraps ContextWrapper layers until a FragmentActivity is reached; a context with no
    // activity beneath it gives null.
    while (ctx is ContextWrapper && ctx !is FragmentActivity) ctx = ctx.baseContext
    val activity = ctx as? FragmentActivity ?: return null
    // Only the activity's top-level fragments are searched, in the manager's order, and a subclass
    // of cls also matches.
    return activity.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.let { cls.cast(it) }
}

/** The app's plex fonts (res/font), as the resend-code texts and percent bars set them. */
fun Context.getFontPlexRegular(): Typeface? = ResourcesCompat.getFont(this, R.font.plex_regular)

fun Context.getFontPlexMedium(): Typeface? = ResourcesCompat.getFont(this, R.font.plex_medium)
