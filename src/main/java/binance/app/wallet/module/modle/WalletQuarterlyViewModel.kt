/*
 * Holds observable display strings for a quarterly wallet summary, each defaulting to "0.00"
 * except currencyUnit, which starts as "USDT". Unlike the perpetual model, the converted values
 * also start at "0.00" rather than a "≈$" prefix. The hidePrice toggle starts false.
 */
package binance.app.wallet.module.modle

import androidx.lifecycle.MutableLiveData
import com.binance.common.library.base.simple.BaseSimpleViewModel

class WalletQuarterlyViewModel : BaseSimpleViewModel() {

    /**
     * 单位汇率.美金
     */
    var currencyUnit: MutableLiveData<String> = MutableLiveData("USDT")

    /**
     * 逐仓钱包余额
     */
    var totalMarginBalance: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     * totalMarginBalance换算
     */
    var totalMarginBalanceTrans: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     * 全仓钱包余额
     */
    var totalWalletBalance: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     * totalWalletBalance换算
     */
    var totalWalletBalanceTrans: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     * 总的未实现盈亏
     */
    var totalUnrealizedPNL: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     * totalUnrealizedPNL换算
     */
    var totalUnrealizedPNLTrans: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     *隐藏总资产价值或已实现盈亏和未实现盈亏
     */
    var hidePrice: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * A plain String rather than LiveData, so reassigning it does not notify observers; it stays
     * six asterisks whatever the length of the value it replaces.
     */
    var hidePriceText = "******"

}
