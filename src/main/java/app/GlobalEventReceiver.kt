/*
 * A process-wide singleton, created lazily through Holder, that turns currency-switch events into
 * an exchange-rate base currency.
 */
package app

import com.binance.common.library.utils.ExrateManager
import com.binance.common.library.utils.exrate.ExrateType
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.datacenter.DataCenterEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class GlobalEventReceiver private constructor() {
    companion object {
        fun getInstance(): GlobalEventReceiver = Holder.instance
    }

    private object Holder {
        val instance = GlobalEventReceiver()
    }

    /**
     * SupervisorJob keeps one failed observer from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main))
    private var exrateTypes: Array<ExrateType> = ExrateType.values()

    fun onCurrencySwitched() {
        observeCurrencySwitch()
    }

    fun observeCurrencySwitch() {
        DataCenterEvent.getSwitchCurrencyEvent().observeInScope(scope, Scheduler.MAIN) {
            it?.let {
                // Compares the event's name with each ExrateType value. A name with no match falls
                // back to USD.
                var exrateType = exrateTypes.find { it1 -> it1.value == it.name }
                if (exrateType == null) {
                    exrateType = ExrateType.USD
                }
                ExrateManager.getInstance().setBaseCurrency(exrateType)
            }
        }
    }

}
