package com.cloud.lib.http.exception

import java.io.IOException

/**
 * A failure of the network layer; an IOException, so that OkHttp hands it to the caller of the
 * request.
 */
open class NetworkException : IOException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
