/*
 * Handles the recommended trading pairs response by formatting each pair's price and pushing the
 * list into the trade adapter. It then hides the loading dialog and calls lcpEnd2. Both error
 * paths show the error and make the same two closing calls, so every handled outcome ends with
 * them.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.entity.TradingPairsListBean
import com.app.library.utils.DisplayUtils
import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

/**
 * Only the string held in the Ref at construction is passed on, so later changes to the Ref are
 * not seen.
 */
class RecommendAssetsCallback(k: Ref.ObjectRef<String>, val model: BalancesNewViewModel, t: Type) : AppGetDataCallback(k.element, t) {
    override fun onRequest(
        resultResponse: Any?,
        type: BaseHttpCallback.DataType
    ) {
        val data = resultResponse as TradingPairsListBean
        data.list.forEach {
            it.priceDisplay = NumberUtils.formatINT(it.price, 8 ,2)
        }
        // The adapter receives a mutable copy rather than the bean's own list.
        model.tradeAdapterNew.setDiffNewData(data.list.toMutableList())
        model.hideLoadingDialog()
        model.view.lcpEnd2()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        DisplayUtils.getInstance().showError(model.view, errorCode, resStr)
        model.hideLoadingDialog()
        model.view.lcpEnd2()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        DisplayUtils.getInstance().showErrorMessage(model.view, errorMsg)
        model.hideLoadingDialog()
        model.view.lcpEnd2()
    }
}
