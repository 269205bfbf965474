/*
 * Loads the user's invoices, grouped by year, from the v1/user/invoices endpoint and publishes
 * them through invoiceList; request failures and caught errors are shown as toasts.
 */
package binance.app.wallet.module.newui.modle

import androidx.lifecycle.MutableLiveData

import binance.app.wallet.module.newui.dto.InvoiceYearDto

import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

class InvoiceViewModel : BaseSimpleViewModel() {

    val invoiceList = MutableLiveData<ArrayList<InvoiceYearDto>>()
    fun getInvoiceList_2() {
        showLoadingUI(true, true)
        launchOnUI {
            // The TypeToken keeps the full InfoResponse<ArrayList<...>> type at runtime, because
            // Gson needs the erased generic arguments to parse the response envelope.
            CloudHttp.instance.get<ArrayList<InvoiceYearDto>>("v1/user/invoices", type = object : TypeToken<InfoResponse<ArrayList<InvoiceYearDto>>>() {}.type).onSuccess {
                // A null payload leaves the previous list value unchanged.
                it?.apply {
                    invoiceList.value = it
                }
            }.onFailure { code, msg ->
                showToastForHttp(code, msg)
            }.onCatch {
                showToastForHttp(it.errorCode, it.errorMsg)
            }
        }
        showLoadingUI(false, false)
    }
}
