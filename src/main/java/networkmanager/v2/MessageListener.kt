/*
 * Callbacks for the result of a connection attempt, its closure and each incoming, possibly null,
 * text message.
 */
package networkmanager.v2

interface MessageListener {
    fun onConnectSuccess()
    fun onConnectFailed()
    fun onClose()
    fun onMessage(text: String?)
}
