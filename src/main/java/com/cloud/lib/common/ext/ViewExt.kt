/*
 * Extension helpers for Android views. Several click helpers report each click to Sensors Data
 * auto-tracking. Click throttling keeps its state as two view tags, the last click time and the
 * minimum interval, so the state lives on the view itself. clickWithTrigger and isSerialClick
 * write the interval tag before clickEnable compares the elapsed time against it. The other
 * helpers tune RecyclerView and can pause Glide while it scrolls, load images through Glide with a
 * separate SVG path, render HTML with clickable links, and make the status bar transparent.
 */
package com.cloud.lib.common.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.PictureDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cloud.lib.common.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GlideImageGetter
import com.cloud.lib.common.utils.svg.SvgSoftwareLayerSetter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * The listener receives the clicked view as a plain View, so it is cast back to T. Tracking runs
 * after the block, so an exception thrown in the block skips it.
 */
fun <T : View> T.click(block: T.() -> Unit) = setOnClickListener {
    block(it as T)
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
}

/**
 * When no user is logged in the block is skipped, but the click is still tracked.
 */
fun <T : View> T.clickCheckLogin(block: T.() -> Unit) = setOnClickListener {
    if (UserManager.getInstance().isLogin()) {
        block(it as T)
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
}

/**
 * These are tag keys for the two throttle values stored on each view.
 */
private const val TRIGGER_LAST_TIME_KEY = 1234567890
private const val TRIGGER_DELAY_KEY = 1234567891

/**
 * If no time has been stored, the last time is 0, so the first click always passes.
 */
private fun <T : View> T.getTriggerLastTime(): Long =
    if (getTag(TRIGGER_LAST_TIME_KEY) != null) getTag(TRIGGER_LAST_TIME_KEY) as Long else 0

private fun <T : View> T.setTriggerLastTime(time: Long) = setTag(TRIGGER_LAST_TIME_KEY, time)

/**
 * If no interval has been stored, the interval is -1, so any elapsed time passes.
 */
private fun <T : View> T.getTriggerDelay(): Long =
    if (getTag(TRIGGER_DELAY_KEY) != null) getTag(TRIGGER_DELAY_KEY) as Long else -1

private fun <T : View> T.setTriggerDelay(time: Long) = setTag(TRIGGER_DELAY_KEY, time)

/**
 * The last time is rewritten on every call, including rejected ones. For example, with a 500 ms
 * interval and a last time of 1000, a click at 1300 fails because 300 is less than 500. The click
 * at 1300 becomes the new last time, so a click at 1700 also fails because 400 is less than 500.
 * Steady taps therefore keep being refused.
 */
private fun <T : View> T.clickEnable(): Boolean {
    val currentClickTime = System.currentTimeMillis()
    val lastTime = getTriggerLastTime()
    return (currentClickTime - lastTime >= getTriggerDelay())
        .also {
            setTriggerLastTime(currentClickTime)
        }
}

/**
 * is serial click on this view
 * @param time minimum interval between clicks, in milliseconds
 */
fun <T : View> T.isSerialClick(time: Long = 600L) = run {
    // The interval must be stored before clickEnable reads it. Each check also records the current
    // time as the last click.
    setTriggerDelay(time)
    !clickEnable()
}

/**
 * click safe action
 * @param time minimum interval between clicks, in milliseconds
 */
fun <T : View> T.clickWithTrigger(time: Long = 500L, block: T.() -> Unit) {
    // The interval is stored once, when the listener is installed, and each later click reads it
    // from the tag.
    setTriggerDelay(time)
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

fun <T : View> T.longClick(block: T.() -> Boolean) = setOnLongClickListener {
    block(it as T)
}

//进行优化
fun RecyclerView.improve(hasFixedSize: Boolean = false, userGlide: Boolean = false) {
    // Twelve off-screen items are kept without rebinding, and the pool keeps up to 20 views of
    // view type 0.
    setItemViewCacheSize(12)
    recycledViewPool.setMaxRecycledViews(0, 20) //对复用的优化
    setHasFixedSize(hasFixedSize) // 对移动和绘制的优化
    (itemAnimator as? SimpleItemAnimator)?.apply {
        this.supportsChangeAnimations = false
    }
    // This removes all item animations, including the add, move and remove animations.
    itemAnimator = null
    if (userGlide) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A scroll state change pauses Glide requests, except a change to idle, which resumes
            // them; onScrolled also resumes loading.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(context).resumeRequests()
                    } else {
                        Glide.with(context).pauseRequests()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 继续
                try {
                    Glide.with(context).resumeRequests()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}

fun TextView.isContentEmpty(): Boolean {
    return text.toString().trim().isEmpty()
}

/**
 * The default padding is 8 dp, converted to pixels.
 */
fun View.expendTouchArea(padding: Int = getDpToPx(8)) {
    (parent as? ViewGroup)?.run {
        // The work is posted so that getHitRect reads the view's bounds after layout. A parent
        // holds only one TouchDelegate, so a later call for a sibling replaces this one.
        post {
            val rect = Rect()
            this@expendTouchArea.getHitRect(rect)
            rect.top -= padding
            rect.bottom += padding
            rect.left -= padding
            rect.right += padding
            touchDelegate = TouchDelegate(rect, this@expendTouchArea)
        }
    }
}

/**
 * load image
 * @param defaultRes Int
 * @param imgUrl String
 */
@SuppressLint("CheckResult")
fun ImageView.loadUrl(imgUrl: String, defaultRes: Int = R.drawable.common_ic_placeholder_loading) {
    // The SVG check is a case-sensitive suffix test. The SVG branch sets no placeholder, no error
    // drawable and no disk cache strategy.
    if (imgUrl.endsWith(".svg")) {
        Glide.with(context)
            .`as`(PictureDrawable::class.java)
            .listener(SvgSoftwareLayerSetter())
            .load(imgUrl)
            .into(this)
    } else {
        Glide.with(context)
            .load(imgUrl)
            .apply(
                RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.RESOURCE
                ).error(defaultRes).placeholder(defaultRes)
            )
            .into(this)
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadUrlWithCircle(
    imgUrl: String,
    defaultRes: Int = R.drawable.common_ic_placeholder_token
) {
    if (imgUrl.endsWith(".svg")) {
        Glide.with(context)
            .`as`(PictureDrawable::class.java)
            .listener(SvgSoftwareLayerSetter())
            .load(imgUrl)
            .transform(CenterCrop())
            .into(this)
    } else {
        // CenterCrop runs first, then circleCrop, so the square crop becomes a circle.
        Glide.with(context)
            .load(imgUrl)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(defaultRes)
                    .placeholder(defaultRes)
                    .transform(CenterCrop())
                    .circleCrop()
            )
            .into(this)
    }
}


/**
 * 加载 html text
 */
fun TextView.loadHtml(htmlText: String, onClicked: ((String) -> Unit)? = null) {
    // Html.fromHtml uses a GlideImageGetter bound to this TextView for images and no tag handler.
    val spannableBuilder = SpannableStringBuilder.valueOf(
        Html.fromHtml(
            htmlText,
            GlideImageGetter(this),
            null
        )
    )
    var urls = spannableBuilder.getSpans(0, spannableBuilder.length, URLSpan::class.java)
    // Each URLSpan is replaced by a ClickableSpan over the same range. The new span passes the
    // span's URL to onClicked, or does nothing but track the click when onClicked is null.
    urls.forEach { span ->
        val spanStart = spannableBuilder.getSpanStart(span)
        val spanEnd = spannableBuilder.getSpanEnd(span)
        var flags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        var clickable: ClickableSpan = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                onClicked?.invoke(span.url)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }
        spannableBuilder.setSpan(clickable, spanStart, spanEnd, flags)
        spannableBuilder.removeSpan(span)
    }
    text = spannableBuilder
    // Without LinkMovementMethod, touches never reach the clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * 更改系统状态栏为透明
 */
fun Activity.makeStatusBarTransparent() {
    window.apply {
        // The translucent flag is cleared and the system-bar flag added so that the statusBarColor
        // set below takes effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The flags are ORed so existing flags are kept. LIGHT_STATUS_BAR draws dark status icons,
        // and LAYOUT_FULLSCREEN lays content out beneath the status bar.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * findView 简写
 */
inline fun <reified T : View> View.getViewById(id: Int): T = findViewById<T>(id)!!
