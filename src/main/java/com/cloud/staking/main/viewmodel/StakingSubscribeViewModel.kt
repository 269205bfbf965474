package com.cloud.staking.main.viewmodel

import android.content.Context

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.bignumber.toDoubleSafely
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.main.model.request.FlexiblePreviewRequest
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.model.response.Product
import com.cloud.staking.main.repository.StakingRepository

import kotlinx.coroutines.async

/**
 * Screen logic for subscribing to a staking product: each public method runs its requests on the
 * IO dispatcher, usually between ShowLoading and HideLoading events, and hands each response to a
 * handler or writes straight into productViewModel.
 */
class StakingSubscribeViewModel : BaseViewModel() {

    /**
     * Shared state holder for the screen; the response handlers constructed with this view model
     * and the methods below all write their results here.
     */
    val productViewModel: StakingLiveDataHolder by lazy(UiStateFactory)

    internal val repository: StakingRepository by lazy(StakingRepositoryProvider)

    /**
     * When a product is passed in, it is stored directly and no product request is made; KYC and
     * balance requests are only started for a logged-in user.
     */
    fun initData(context: Context, asset: String, product: Product? = null) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())

            // All requests start concurrently; their results are handled one after another below
            val kycDeferred = if (UserManager.getInstance().isLogin()) {
                async(block = KycRequest())
            } else {
                null
            }
            val assetDeferred = async(block = AssetInfoRequest(this@StakingSubscribeViewModel))
            val productDeferred = if (product == null) {
                async(block = ProductRequest(this@StakingSubscribeViewModel, asset))
            } else {
                null
            }
            val balanceDeferred = if (UserManager.getInstance().isLogin()) {
                async(block = BalanceRequest(this@StakingSubscribeViewModel, context, asset))
            } else {
                null
            }

            // Results are consumed in a fixed order (KYC, assets, product, balance), so a slow KYC
            // response delays handling of the others even if they have already finished.
            kycDeferred?.await()?.let { handleUserKycFeaturesResponse(it) }

            assetDeferred.await().onSuccess(AssetListHandler(this@StakingSubscribeViewModel)).processError()

            // productDeferred is null exactly when product was supplied, so the two branches never
            // both apply.
            if (product != null) {
                productViewModel.setProduct(product)
            } else {
                productDeferred?.await()
                    ?.onSuccess(ProductListHandler(this@StakingSubscribeViewModel, asset))
                    ?.processError()
            }

            balanceDeferred?.await()
                ?.onSuccess(SpotAssetHandler(this@StakingSubscribeViewModel))
                ?.processError()
            // HideLoading is emitted only after every started request has been awaited and
            // handled.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    /**
     * Used both by initData and getUserKycFeatures; failures go through processError with a
     * ResetStateAction built from this view model.
     */
    suspend fun handleUserKycFeaturesResponse(holder: ResponseHolder<NewUserKycFeaturesDto?>) {
        holder.onSuccess {
            productViewModel.setNewUserKyc(it)
        }.processError(ResetStateAction(this))
    }

    fun getUserKycFeatures() {
        // A logged-out user gets the KYC state cleared to null at once, with no request and no
        // loading events.
        if (!UserManager.getInstance().isLogin()) {
            productViewModel.setNewUserKyc(null)
            return
        }
        launchOnIO {
            handleUserKycFeaturesResponse(KycService.getInstance().fetchNewUserKycFeaturesWithCache())
        }
    }

    fun getFlexibleAvailableQuota(productName: String) {
        // Logged-out calls return silently: no request, no loading indicator and no state change.
        if (!UserManager.getInstance().isLogin()) {
            return
        }
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val holder = repository.getFlexibleAvailableQuota(productName)
            holder.onSuccess(FlexibleAvailableQuotaHandler(this@StakingSubscribeViewModel))
                ?.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun getLockedAvailableQuota(productName: String) {
        // Same login guard and loading bracket as the flexible quota call, but against the
        // locked-quota repository method.
        if (!UserManager.getInstance().isLogin()) {
            return
        }
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val holder = repository.getLocketAvailableQuota(productName)
            holder.onSuccess(LockedAvailableQuotaHandler(this@StakingSubscribeViewModel))
                ?.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun purchase(
        amount: String,
        autoSubscribe: Boolean
    ) {
        // Purchase needs the product detail already loaded into productViewModel; if it is still
        // null the call does nothing.
        val detail = productViewModel.productDetail.value

        if (detail == null) {
            return
        }

        launchOnIO {

            // Unlike the other methods, this passes false to ShowLoading.
            emitEvent(ViewEvent.ShowLoading(false))

            val holder = repository
                .purchase(
                    PurchaseRequest(
                        detail.productName,
                        detail.productType,
                        amount,
                        autoSubscribe
                    )
                )
            // The handler receives the detail and the amount and autoSubscribe values captured for
            // this call, so later state changes do not affect how this response is handled.
            val purchaseResponseHandler = PurchaseResponseHandler(
                detail,
                this@StakingSubscribeViewModel,
                amount, autoSubscribe
            )
            holder.onSuccess(purchaseResponseHandler).processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }


    fun flexiblePreview(amount: String) {
        // A zero amount, for example "0.00" parsed to 0.0, sets the zero flag and skips the
        // preview request entirely.
        if (amount.toDoubleSafely() == 0.0) {
            productViewModel.setIsZero(true)
            return
        }
        val productDetail = productViewModel.productDetail.value
        if (productDetail == null) {
            return
        }
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val response = repository.flexiblePreview(
                FlexiblePreviewRequest(
                    productId = productDetail.productName,
                    amount = amount
                )
            )
            response.onSuccess(FlexiblePreviewHandler(this@StakingSubscribeViewModel)).processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

}
