/*
 * Contract for registering the event callback and its socket hook.
 */
package ai.amani.sdk.modules.amani_events

import ai.amani.sdk.interfaces.AmaniEventCallBack

interface IAmaniEvent {

    fun setListener(event: AmaniEventCallBack)

    fun setSocketListener()
}
