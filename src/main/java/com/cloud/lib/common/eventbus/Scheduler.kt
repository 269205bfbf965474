package com.cloud.lib.common.eventbus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where an event is posted or received.
 */
enum class Scheduler(val dispatcher: CoroutineDispatcher) {
    MAIN(Dispatchers.Main),
    IO(Dispatchers.IO),
}
