package com.cloud.lib.datacenter.inbox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Base of the inbox service: launches its requests on the main scope, each as it comes
 * (FlowDataRequestMode.PARALLEL).
 */
open class BaseInbox(val mode: FlowDataRequestMode = FlowDataRequestMode.PARALLEL) {

    private val flowScope = MainScope()

    protected fun launchFlow(block: suspend CoroutineScope.() -> Unit): Job = flowScope.launch(block = block)
}
