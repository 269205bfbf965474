/*
 * Log verbosity levels for startup, each carrying a numeric level that rises from NONE to DEBUG.
 */
package com.misanor.startup.log

enum class StartupLogLevel(val level: Int) {
    NONE(0), ERROR(1), DEBUG(2)
}
