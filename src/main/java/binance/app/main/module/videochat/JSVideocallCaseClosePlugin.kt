package binance.app.main.module.videochat

import com.renleria.android.bridge.BaseJSPlugin
import com.binance.hybrid.api.plugins.CaseClosePlugin
import com.binance.hybrid.videochat.videocall.VideoCallController
import com.cloud.lib.common.eventbus.EventBus

class JSVideocallCaseClosePlugin : BaseJSPlugin(), CaseClosePlugin {
    override fun jsCallNative(callbackId: String?, requestParams: String?) {
        // The close-case event is posted only after a video call has started; otherwise the page
        // is told that it failed. requestParams is never read.
        if (VideoCallController.hasStartVideoCall) {
            EventBus.with<Boolean>("video_call_close_case").post(value = true)
            reportSuccess(callbackId)
        } else {
            reportFail(callbackId)
        }
    }

    override fun toBasePlugin(): BaseJSPlugin {
        return this
    }
}
