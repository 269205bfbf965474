/*
 * Holds the staking screen's shared state. Each value sits in a private MutableLiveData and is
 * exposed read-only, and each setter publishes through postValue, so callers on any thread can
 * hand over results and observers receive them on the main thread. If several posts arrive before
 * the main thread runs, they collapse and observers see only the last one. The asset list and page
 * size are plain fields with no observers, so readers must fetch them directly.
 */
package com.cloud.staking.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.staking.main.model.response.FlexibleAvailableQuotaResponse
import com.cloud.staking.main.model.response.FlexiblePreviewResponse
import com.cloud.staking.main.model.response.LockedAvailableQuotaResponse
import com.cloud.staking.main.model.response.Product
import com.cloud.staking.main.model.response.ProductDetail
import com.cloud.staking.main.model.response.PurchaseResponse
import com.cloud.staking.main.model.response.SimpleAssetResponse
import com.cloud.wallet.api.dto.SpotAsset

class StakingLiveDataHolder {
    /**
     * This is a plain list, not LiveData, so changes notify nobody. setAssets refills this same
     * object, so any reference already held to it sees the new contents.
     */
    internal val assets = mutableListOf<SimpleAssetResponse>()
    /**
     * Starts at 10, and callers may reassign it directly.
     */
    internal var pageSize = 10

    private val mutableProductDetail = MutableLiveData<ProductDetail>()
    internal val productDetail: LiveData<ProductDetail> = mutableProductDetail


    private val mutableProduct = MutableLiveData<Product>()
    internal val product: LiveData<Product> = mutableProduct

    private val mutableSpotAsset = MutableLiveData<SpotAsset>()
    internal val spotAsset: LiveData<SpotAsset> = mutableSpotAsset


    private val mutableFlexibleQuota = MutableLiveData<FlexibleAvailableQuotaResponse>()
    internal val flexibleQuota: LiveData<FlexibleAvailableQuotaResponse> = mutableFlexibleQuota

    private val mutableLockedQuota = MutableLiveData<LockedAvailableQuotaResponse>()
    internal val lockedQuota: LiveData<LockedAvailableQuotaResponse> = mutableLockedQuota

    private val mutableFlexiblePreview = MutableLiveData<FlexiblePreviewResponse>()
    internal val flexiblePreview: LiveData<FlexiblePreviewResponse> = mutableFlexiblePreview



    /**
     * Has no initial value, so observers receive nothing until setIsZero first posts.
     */
    private val mutableIsZero = MutableLiveData<Boolean>()
    internal val isZero: LiveData<Boolean> = mutableIsZero


    private val mutablePurchase = MutableLiveData<PurchaseResponse>()
    internal val purchase: LiveData<PurchaseResponse> = mutablePurchase

    private val mutableNewUserKyc = MutableLiveData<NewUserKycFeaturesDto>()
    internal val newUserKyc: LiveData<NewUserKycFeaturesDto> = mutableNewUserKyc

    internal fun setSpotAsset(b: SpotAsset) { mutableSpotAsset.postValue(b) }

    internal fun setFlexibleQuota(quota: FlexibleAvailableQuotaResponse) { mutableFlexibleQuota.postValue(quota) }
    internal fun setFlexiblePreview(response: FlexiblePreviewResponse) { mutableFlexiblePreview.postValue(response) }

    internal fun setLockedQuota(quota: LockedAvailableQuotaResponse) { mutableLockedQuota.postValue(quota) }

    internal fun setProduct(prod: Product) { mutableProduct.postValue(prod) }

    internal fun setPurchase(result: PurchaseResponse) { mutablePurchase.postValue(result) }

    internal fun setProductDetail(detail: ProductDetail) { mutableProductDetail.postValue(detail)}

    /**
     * Clears the list before copying, so passing assets itself would leave it empty.
     */
    internal fun setAssets(list : List<SimpleAssetResponse>) { assets.clear(); assets.addAll(list); }

    /**
     * Accepts null and posts it, so observers of newUserKyc can receive null even though the
     * LiveData type is non-null.
     */
    internal fun setNewUserKyc(features: NewUserKycFeaturesDto?) { mutableNewUserKyc.postValue(features); }

    internal fun setIsZero(isZero: Boolean) { mutableIsZero.postValue(isZero); }
}
