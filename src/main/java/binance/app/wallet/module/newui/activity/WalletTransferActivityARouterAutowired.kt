/*
 * Copies the "email", "areaCode" and "phoneNumber" intent extras into the matching
 * WalletTransferActivity fields. A field keeps its current value when the intent has no extras or
 * lacks that key.
 */
package binance.app.wallet.module.newui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WalletTransferActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is called with anything other than a WalletTransferActivity.
        val targetContext = `object` as WalletTransferActivity
        // Bundle.getString with a default returns the field's existing value when the key is
        // absent.
        targetContext.binanceEmail = if (targetContext.intent.extras == null) targetContext.binanceEmail else targetContext.intent.extras!!.getString("email", targetContext.binanceEmail)
        // The nested conditionals run the same lookup twice. The result is the extra's value, the
        // prior value when the key is absent, or null, exactly as in the simpler email line above.
        targetContext.binanceAreaCode = if ((if (targetContext.intent.extras == null) targetContext.binanceAreaCode else targetContext.intent.extras!!.getString("areaCode", targetContext.binanceAreaCode)) == null) null else (if (targetContext.intent.extras == null) targetContext.binanceAreaCode else targetContext.intent.extras!!.getString("areaCode", targetContext.binanceAreaCode))!!
        targetContext.binancePhoneNumber = if ((if (targetContext.intent.extras == null) targetContext.binancePhoneNumber else targetContext.intent.extras!!.getString("phoneNumber", targetContext.binancePhoneNumber)) == null) null else (if (targetContext.intent.extras == null) targetContext.binancePhoneNumber else targetContext.intent.extras!!.getString("phoneNumber", targetContext.binancePhoneNumber))!!
    }

}
