package com.teltevo.data

/**
 * What a successful call hands on: the payload (may be null) and the HTTP code it came with.
 */
class ResponseWrapper<T>(val result: T?, val httpCode: Int)
