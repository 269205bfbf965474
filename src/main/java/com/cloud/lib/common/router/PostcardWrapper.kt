package com.cloud.lib.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * An ARouter postcard built up by the callers of [Router.path] and [Router.uri]: extras and flags,
 * then the navigation, with a callback once the target has been reached.
 */
class PostcardWrapper private constructor(private val postcard: Postcard) {

    constructor(path: String) : this(ARouter.getInstance().build(path))

    constructor(uri: Uri) : this(ARouter.getInstance().build(uri))

    fun withString(key: String, value: String?) = apply { postcard.withString(key, value) }

    fun withInt(key: String, value: Int) = apply { postcard.withInt(key, value) }

    fun withBoolean(key: String, value: Boolean) = apply { postcard.withBoolean(key, value) }

    fun withParcelable(key: String, value: Parcelable?) = apply { postcard.withParcelable(key, value) }

    fun withSerializable(key: String, value: Serializable?) = apply { postcard.withSerializable(key, value) }

    fun withFlags(flags: Int) = apply { postcard.withFlags(flags) }

    /**
     * An activity already in the task is brought back, and the ones above it close.
     */
    fun singleTask() = withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    private var navigationCallback: NavigationCallback? = null

    /** Kept and handed to the navigation that follows. */
    fun setCallback(callback: NavigationCallback?) = apply { navigationCallback = callback }

    fun navigation(context: Context?, callback: NavigationCallback): Any? = postcard.navigation(context, callback)

    @JvmOverloads
    fun navigation(context: Context? = null, callback: (() -> Unit)? = null): Any? =
        if (callback == null) {
            postcard.navigation(context, navigationCallback)
        } else {
            postcard.navigation(context, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    callback()
                }
            })
        }

    fun navigation(activity: Activity, requestCode: Int) {
        postcard.navigation(activity, requestCode)
    }
}
