package binance.app.main.module.videochat

import com.renleria.android.bridge.BaseJSPlugin
import com.binance.hybrid.api.plugins.CaseClosePlugin
import com.binance.hybrid.videochat.videocall.VideoCallController
import com.cloud.lib.common.eventbus.EventBus

class JSVideocallCaseClosePlugin : BaseJSPlugin(), CaseClosePlugin {
    override fun jsCallNative(callbackId: String?, requestParams: String?) {
        // The close-case event is posted only after a video call has started. Otherwise the
        // request does nothing, and requestParams is never read.
        if (VideoCallController.hasStartVideoCall) {
            EventBus.with<Boolean>("video_call_close_case").post(value = true)
        }
    }

    override fun toBasePlugin(): BaseJSPlugin {
        return this
    }
}
