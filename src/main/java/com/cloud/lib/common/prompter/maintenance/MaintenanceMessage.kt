/*
 * Holds per-language maintenance message texts, each of which may be null.
 */
package com.cloud.lib.common.prompter.maintenance

class MaintenanceMessage(
    var tr: String? = null,
    var en: String? = null,
    var id: String? = null
)
