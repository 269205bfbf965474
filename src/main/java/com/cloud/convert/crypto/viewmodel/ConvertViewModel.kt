/*
 * Holds the convert screen's state: a loading flag, source and target coin lists, the chosen
 * coins, quotation data, the convert result and new-user feature flags. Each setter posts to a
 * MutableLiveData, so it may be called from any thread and observers receive the value later on
 * the main thread. The two coin lists are plain lists refilled in place and notify no observer.
 * Through CoinSelectionHolder, source and target selection reach the same LiveData as the direct
 * setters.
 */
package com.cloud.convert.crypto.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.convert.common.model.response.ConvertQuotationResponse
import com.cloud.convert.common.model.response.ConvertResultResponse
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto


class ConvertViewModel : CoinSelectionHolder {
    val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    val _fromCoins = mutableListOf<ConvertCoinModel>()
    val fromCoins: List<ConvertCoinModel> = _fromCoins

    val _toCoins = mutableListOf<ConvertCoinModel>()
    val toCoins: List<ConvertCoinModel> = _toCoins

    val _selectedFromCoin = MutableLiveData<ConvertCoinModel>()
    val selectedFromCoin: LiveData<ConvertCoinModel> = _selectedFromCoin

    val _selectedToCoin = MutableLiveData<ConvertCoinModel>()
    val selectedToCoin: LiveData<ConvertCoinModel> = _selectedToCoin

    /**
     * Nullable, so posting null clears the current quotation for observers, unlike
     * quotationResult, which only ever takes a pair.
     */
    val _quotation = MutableLiveData<Pair<ConvertQuotationResponse, Boolean>?>()
    val quotation: LiveData<Pair<ConvertQuotationResponse, Boolean>?> = _quotation

    val _quotationResult = MutableLiveData<Pair<ConvertQuotationResponse, Boolean>>()
    val quotationResult: LiveData<Pair<ConvertQuotationResponse, Boolean>> = _quotationResult

    val _convertResult = MutableLiveData<ConvertResultResponse>()
    val convertResult: LiveData<ConvertResultResponse> = _convertResult

    // 新用户功能开关
    val _kycFeatures = MutableLiveData<NewUserKycFeaturesDto?>()
    val kycFeatures: LiveData<NewUserKycFeaturesDto?> = _kycFeatures

    /**
     * postValue delivers asynchronously; if true then false are posted before the main thread
     * runs, observers see only false.
     */
    fun setLoading(loading: Boolean) {
        this._loading.postValue(loading)
    }

    fun setQuotation(pair: Pair<ConvertQuotationResponse, Boolean>?) {
        this._quotation.postValue(pair)
    }

    fun setQuotationResult(quotationResult: Pair<ConvertQuotationResponse, Boolean>) {
        this._quotationResult.postValue(quotationResult)
    }

    fun setSelectedToCoin(coin: ConvertCoinModel) {
        this._selectedToCoin.postValue(coin)
    }

    /**
     * Clears and refills in place, so toCoins stays valid.
     */
    fun setToCoins(toCoins: List<ConvertCoinModel>) {
        // As with setFromCoins, passing _toCoins itself would clear it before the copy and leave
        // it empty.
        this._toCoins.clear()
        this._toCoins.addAll(toCoins)
    }

    fun setSelectedFromCoin(coin: ConvertCoinModel) {
        this._selectedFromCoin.postValue(coin)
    }

    /**
     * Returns the read-only view, so holders observe the source coin but must change it through
     * setSourceCoin.
     */
    override fun getSourceCoin(): LiveData<ConvertCoinModel> = selectedFromCoin

    override fun setSourceCoin(coin: ConvertCoinModel) = setSelectedFromCoin(coin)

    override fun setTargetCoin(coin: ConvertCoinModel) = setSelectedToCoin(coin)

    /**
     * Clears and refills in place instead of replacing the list, so fromCoins keeps pointing
     * at the current contents. Passing _fromCoins itself would leave it empty.
     */
    fun setFromCoins(fromCoins: List<ConvertCoinModel>) {
        this._fromCoins.clear()
        this._fromCoins.addAll(fromCoins)
    }

    fun setConvertResult(convertResult: ConvertResultResponse) {
        this._convertResult.postValue(convertResult)
    }

    /**
     * A null argument is posted as is and reaches observers of kycFeatures as null.
     */
    fun setKycFeatures(kycFeatures: NewUserKycFeaturesDto?) {
        this._kycFeatures.postValue(kycFeatures)
    }
}
