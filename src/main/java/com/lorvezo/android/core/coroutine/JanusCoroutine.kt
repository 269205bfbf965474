package com.lorvezo.android.core.coroutine

import com.lorvezo.android.core.Janus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scope of all of Janus's work. A failing job does not cancel the others.
 */
private val janusScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * Starts Janus work: it waits until Janus.init has stored the config, then runs on the config's
 * dispatcher.
 */
fun Janus.launch(block: suspend CoroutineScope.() -> Unit): Job = janusScope.launch {
    initConfigCompletable.await()
    withContext(config.dispatcher, block)
}

@JvmName("launchIn")
fun launch(janus: Janus, block: suspend CoroutineScope.() -> Unit): Job = janus.launch(block)
