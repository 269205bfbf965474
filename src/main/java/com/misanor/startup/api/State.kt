/*
 * Stages of a startup task's lifecycle, from idle through waiting on dependencies and creating to
 * completed.
 */
package com.misanor.startup.api

internal enum class State {
    IDLE,
    WAITING_DEP_COMPLETE,
    CREATING,
    COMPLETED
}
