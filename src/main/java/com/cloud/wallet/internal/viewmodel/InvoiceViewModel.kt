/*
 * Fetches a list of InvoiceYearDto from the invoices endpoint on an IO coroutine and publishes it
 * through invoiceList, showing loading before the request and hiding it once the call returns.
 */
package com.cloud.wallet.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.internal.model.dto.InvoiceYearDto
import com.google.gson.reflect.TypeToken

class InvoiceViewModel : BaseViewModel() {

    val invoiceList = MutableLiveData<ArrayList<InvoiceYearDto>>()
    private val apiPath = "v1/user/invoices"

    fun loadInvoiceList() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            CloudHttp.instance.get<ArrayList<InvoiceYearDto>>(
                    url = apiPath,
                    type = object : TypeToken<InfoResponse<ArrayList<InvoiceYearDto>>>() {}.type
            ).onSuccess {
                // postValue is used because this runs off the main thread; a null body leaves
                // invoiceList unchanged.
                it?.let(invoiceList::postValue)
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
