/*
 * Mutable holder for a calling pop-up: name, call time, margins, active flag.
 */
package binance.app.main.module.videochat.model

data class CallingPopWindowParams(
    var nickName: String,
    var callingTime: Int,
    var marginW: Int,
    var marginH: Int,
    var active: Boolean
)
