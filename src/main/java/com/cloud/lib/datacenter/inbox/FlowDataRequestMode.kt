package com.cloud.lib.datacenter.inbox

/**
 * How the requests of an inbox service run: PARALLEL lets each launched request run at once,
 * beside the others.
 */
enum class FlowDataRequestMode { PARALLEL }
