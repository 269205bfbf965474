/*
 * Receives the close code reported when the server begins closing.
 */
package networkmanager.v2.listener

interface SocketFailureListener {
    fun onFailure(code: Int)
}
