/*
 * Error handler for the hang-up subscription; it ignores every Throwable it receives.
 */
package com.solririo.account.fire.activities.videochat

import com.binance.hybrid.videochat.util.RxBusConsumer

class VideoChatActivityOnCreateInlinedRegister2 : RxBusConsumer<Throwable>() {
    override fun consume(t: Throwable?) {
    }

}
