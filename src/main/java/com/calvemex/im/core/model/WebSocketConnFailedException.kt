/*
 * Carries the failing throwable and an optional OkHttp response, without setting either as cause.
 */
package com.calvemex.im.core.model

import okhttp3.Response

data class WebSocketConnFailedException(val throwable: Throwable, val response: Response?): Throwable()
