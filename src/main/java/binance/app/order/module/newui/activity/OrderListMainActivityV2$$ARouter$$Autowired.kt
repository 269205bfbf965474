/*
 * Route injector for OrderListMainActivityV2. inject copies the "symbol" and "chooseType" extras
 * into the activity's @Autowired fields and keeps the current field values whenever an extra is
 * absent.
 */
package binance.app.order.module.newui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OrderListMainActivityV2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as OrderListMainActivityV2?
        substitute!!.symbol = if (substitute.intent.extras == null) {
            substitute.symbol
        } else {
            substitute.intent.extras!!.getString("symbol", substitute.symbol)
        }
        // The !! throws if chooseType is null before injection.
        substitute.chooseType = substitute.intent.getIntExtra(
            "chooseType",
            substitute.chooseType!!
        )
    }
}
