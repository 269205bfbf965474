/*
 * Holds the handlers for one subscription: a required success handler typed by T, optional hooks
 * for errors, subscription changes, and opening and closing, and a scheduler named by a string.
 * The lifecycle fields let a caller tie the callback to an owner, which isDead then checks.
 */
package com.finance.happywss.subscriber

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseCallback<T>(
    open var scheduler: String,
    open var onSuccess: (T) -> Unit,
    open var onError: ((Throwable, Any?) -> Unit)? = null,
    open var onUnSubscribed: (() -> Unit)? = null,
    open var onSubscribed: (() -> Unit)? = null,
    open var onOpen: (() -> Unit)? = null,
    open var onClose: (() -> Unit)? = null
) {
    var bindLifecycleOwner: Boolean = false

    var lifecycleObserver: LifecycleObserver? = null
    /**
     * Typed Any, so any object may be stored here; isDead reads it only when it is a
     * LifecycleOwner and returns false otherwise.
     */
    var lifecycleOwner: Any? = null


    //返回LifecycleOwner对象是否已经销毁
    fun isDead(): Boolean = when (lifecycleOwner) {
        is LifecycleOwner -> lifecycleOwner as LifecycleOwner
        else -> null
    }?.lifecycle?.currentState == Lifecycle.State.DESTROYED
}
