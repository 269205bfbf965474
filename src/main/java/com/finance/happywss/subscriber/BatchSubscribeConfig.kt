/*
 * Carries the options for one subscription request: an optional id and SubscribeConfig, optional
 * hooks, a scheduler name defaulting to scheduler_main, a reflective Type for decoding, and the
 * success handler.
 */
package com.finance.happywss.subscriber

import java.lang.reflect.Type

/**
 * typeOfT has no default, so every caller must pass it explicitly, even when passing null.
 */
class BatchSubscribeConfig<T>(
    var requestId: String? = null,
    var subscribeConfig: SubscribeConfig? = null,
    var onSubscribed: (() -> Unit)? = null,
    var onUnSubscribed: (() -> Unit)? = null,
    var onOpen: (() -> Unit)? = null,
    var onClose: (() -> Unit)? = null,
    var onError: ((Throwable, Any?) -> Unit)? = null,
    var scheduler: String = "scheduler_main",
    var typeOfT: Type?,
    var onSuccess: (T) -> Unit
)
