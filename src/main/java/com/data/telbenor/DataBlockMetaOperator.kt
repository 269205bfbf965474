package com.data.telbenor

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Value access, observation and refresh operations that TelbeNor reaches through
 * asMetaOperator.
 */
interface DataBlockMetaOperator<T>{

    // value handler or channel implements
    fun currentValue():T?

    // channel implements
    fun openChannel(owner:LifecycleOwner, channelStream: ChannelStream<T>)

    // value handler or channel implements
    fun postClear()

    // value handler implements
    fun postDispatch()

    // value handler implements
    fun postUpdate(updateValue: T?)

    /**
     * Called by TelbeNor prepare and refresh; each block defines what reloading means.
     */
    fun refresh()

    // observer implements
    fun stopWatch(observer: Observer<T>)

    // observer implements
    fun watch(owner: LifecycleOwner, observer: Observer<T>)
}
