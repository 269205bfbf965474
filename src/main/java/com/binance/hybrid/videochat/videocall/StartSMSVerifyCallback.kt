package com.binance.hybrid.videochat.videocall

// Runs the callback once verification finishes successfully.
internal class StartSMSVerifyCallback(private val callback: (() -> Unit)?) :
    (Boolean) -> Unit {
    /**
     * False or a null callback does nothing; there is no failure path.
     */
    override fun invoke(success: Boolean) {
        if (success) {
            callback?.invoke()
        }
    }

}
