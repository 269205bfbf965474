/*
 * Carries one maintenance window: start and end time strings plus message.
 */
package com.cloud.lib.common.prompter.maintenance

class MaintenanceDto(
    var start: String? = null,
    var end: String? = null,
    var message: MaintenanceMessage? = null
)
