/*
 * Small Android and RxJava helpers: clipboard read and clear, string replacement and HTML parsing,
 * animation callbacks, layout direction, and splitting lists or arrays into groups and queues.
 * Each function stands alone and shares no state. The clipboard helpers catch every exception,
 * report it through FirebaseUtil and fall back rather than throw.
 */
package com.binance.hybrid.videochat.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.animation.Animation
import com.binance.util.model.DisposeManager
import com.cloud.lib.common.apm.FirebaseUtil
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

/** Subscribes on a scheduler, optionally delays emissions and adds the subscription to [disposeManager]. */
fun <T> io.reactivex.Observable<T>.async(disposeManager: DisposeManager? = null, delay: Long = 0): io.reactivex.Observable<T> {
    // Work runs on the io scheduler. A zero delay leaves the chain untouched, and any other value
    // delays each emission by that many milliseconds.
    return subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .run { if (delay != 0L) delay(delay, TimeUnit.MILLISECONDS) else this }
            .doOnSubscribe {
                disposeManager?.disposeManager?.add(it)
            }
}

fun clearClipboardText(context: Context) {
    try {
        val clipboard = context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // clearPrimaryClip exists only from API 28, so older versions overwrite the primary clip
        // with a new plain-text clip instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            clipboard.clearPrimaryClip()
        } else {
            val text = ""
            val clip = ClipData.newPlainText(text, "")
            clipboard.setPrimaryClip(clip)
        }
    }catch (e: Exception){
        FirebaseUtil.recordException(e)
    }
}


fun getClipboardText(context: Context): String {
    try {
        val clipboard = context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val primaryClip = clipboard.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            // Only the first item is read. An item with no text gives an empty string, as do a
            // missing clip and a caught exception.
            return primaryClip.getItemAt(0).text?.toString() ?: ""
        }
    }catch (e: Exception){
        FirebaseUtil.recordException(e)
    }
    return ""
}

/**
 * Replaces the last occurrence of [oldValue] in the input with [newValue].
 *
 * @param [oldValue] The value to be replaced
 * @param [newValue] The value to replace [oldValue]
 * @return A String with replaced characters
 */
fun String.replaceLast(oldValue: String, newValue: String): String {
    val quoted = Regex.escape(oldValue)
    // (?s) lets the lookahead cross line breaks, and the negative lookahead matches only an
    // occurrence with none after it, so "a.b.c".replaceLast(".", "-") gives "a.b-c".
    // escapeReplacement keeps $ and backslashes in newValue literal.
    val regex = "(?s)$quoted(?!.*?$quoted)"
    return regex.toRegex().replaceFirst(this, Regex.escapeReplacement(newValue))
}

inline fun Animation.setSimpleListener(
        crossinline onEnd: (Animation?) -> Unit = {},
        crossinline onStart: (Animation?) -> Unit = {},
        crossinline onRepeat: (Animation?) -> Unit = {}
) = setAnimationListener(object : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) = onRepeat.invoke(animation)
    override fun onAnimationEnd(animation: Animation?) = onEnd.invoke(animation)
    override fun onAnimationStart(animation: Animation?) = onStart(animation)
})

fun View.shouldUseLayoutRtl(): Boolean {
    return View.LAYOUT_DIRECTION_RTL == layoutDirection
}

@Suppress("DEPRECATION")
fun String.toHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else Html.fromHtml(this)
}

fun <T> List<T>.toNList(itemSize: Int): List<List<T>> {
    val list: MutableList<List<T>> = ArrayList()
    toNList(itemSize, this, list)
    return list
}

/**
 * Takes a full chunk of itemSize from the front and recurses on the rest. A shorter tail is kept
 * and an empty one dropped, so [1,2,3,4,5] with 2 gives [[1,2],[3,4],[5]].
 */
private fun <T> toNList(itemSize: Int, list: List<T>, groups: MutableList<List<T>>) {
    if (list.size < itemSize) {
        if (list.isNotEmpty()) groups.add(list)
        return
    }
    groups.add(list.subList(0, itemSize))
    toNList(itemSize, list.subList(itemSize, list.size), groups)
}

fun <T> Array<T>.toQueue(): Queue<T> {
    val queue = LinkedList<T>()
    this.forEach { t -> queue.add(t) }
    return queue
}
