/*
 * A BaseCallback variant whose constructor passes every inherited handler straight to BaseCallback
 * and adds one extra hook. That hook receives the error, an extra value, the ApiEvent involved and
 * a string, for logging failures.
 */
package com.finance.happywss.subscriber

import com.finance.happywss.api.subscriber.ApiEvent

class ApiEventCallback<T>(
    override var scheduler: String,
    override var onSuccess: (T) -> Unit,
    override var onError: ((Throwable, Any?) -> Unit)? = null,
    override var onUnSubscribed: (() -> Unit)? = null,
    override var onSubscribed: (() -> Unit)? = null,
    override var onOpen: (() -> Unit)? = null,
    override var onClose: (() -> Unit)? = null,

    //记录日志
    var onApiEventErrorLog: ((Throwable, Any?, ApiEvent<*>, String) -> Unit)? = null
) : BaseCallback<T>(scheduler, onSuccess, onError, onUnSubscribed, onSubscribed, onOpen, onClose)
