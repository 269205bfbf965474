/*
 * Contract for workers that expose a Cmd2Value channel and a suspending work handler.
 */
package com.calvemex.im.core.common

import kotlinx.coroutines.channels.Channel

interface Goroutine {

    suspend fun work(cmd2Value: Cmd2Value)

    val ch: Channel<Cmd2Value>

}
