@file:JvmName("ViewClickKt")

package com.cloud.lib.uikit.ext

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Clicks closer together than this on one view count as one. */
const val CLICK_INTERVAL_MS = 500L

/**
 * Sets a click listener that ignores a click coming within [interval] ms of the last accepted one
 * on the same view, so a double tap opens one screen or sends one request.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.onSingleClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(v as T)
        }
    }
}

fun <T : View> T.onDebouncedClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.setOnClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.setOnSingleClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.setOnSingleClickListener(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.setOnDebouncedClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.setSafeClickListener(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.setClickListener(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.setThrottledClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.throttleClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.debounceClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.clicks(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.applyClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.onViewClick(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.clickWithInterval(interval: Long = CLICK_INTERVAL_MS, action: (T) -> Unit) = onSingleClick(interval, action)
fun <T : View> T.onThrottleClick(interval: Long = CLICK_INTERVAL_MS, clickAction: (T) -> Unit) = onSingleClick(interval, clickAction)
fun <T : View> T.setDebounceClick(interval: Long = CLICK_INTERVAL_MS, block: (T) -> Unit) = onSingleClick(interval, block)

/** A long press that runs [action]; its result tells whether the press was consumed. */
fun View.setOnLongPress(action: (View) -> Boolean) {
    setOnLongClickListener { action(it) }
}

/**
 * Shows the dialog unless the manager's state is already saved (the host is stopping), where a
 * plain show would throw; then the dialog is not shown.
 */
fun DialogFragment.showSafely(manager: FragmentManager, tag: String?) {
    if (manager.isStateSaved || manager.isDestroyed) return
    show(manager, tag)
}

/** Shows the drawable resource tinted with a colour resource (the tab views' form, from Java). */
fun setTintedImage(view: ImageView, @DrawableRes icon: Int, @ColorRes colorRes: Int) = view.setImageWithTint(icon, colorRes)
