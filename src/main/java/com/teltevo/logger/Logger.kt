/*
 * Single-method sink for text log messages.
 */
package com.teltevo.logger

interface Logger {
    fun log(msg: String)
}
