/*
 * Callback that receives each value, possibly null, a block's channel forwards.
 */
package com.data.telbenor

interface ChannelStream<T>{

    fun onNextFrame(value:T?)

}
