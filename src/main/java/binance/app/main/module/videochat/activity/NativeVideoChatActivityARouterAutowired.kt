/*
 * Copies the "bundle_data" parcelable extra from the launching intent into
 * NativeVideoChatActivity's videoChatRouteData field. It implements ARouter's ISyringe and runs
 * when the activity calls ARouter inject in onCreate.
 */
package binance.app.main.module.videochat.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import com.alibaba.android.arouter.launcher.ARouter

class `NativeVideoChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().getService(SerializationService::class.java)
        with(target as NativeVideoChatActivity) {
            videoChatRouteData = intent.getParcelableExtra<VideoChatRouteData>("bundle_data")
        }
    }
}
