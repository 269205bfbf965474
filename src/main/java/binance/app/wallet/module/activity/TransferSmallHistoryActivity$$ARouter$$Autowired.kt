/*
 * Fills TransferSmallHistoryActivity's tabIndex from the launching intent's "type" extra whenever
 * ARouter injects that activity.
 */
package binance.app.wallet.module.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TransferSmallHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().getService(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute = target as TransferSmallHistoryActivity
        substitute.apply {
            // The current tabIndex is the default, so a missing extra keeps 0 and the first tab
            // stays selected.
            tabIndex = getIntent().getIntExtra("type", tabIndex)
        }
    }
}
