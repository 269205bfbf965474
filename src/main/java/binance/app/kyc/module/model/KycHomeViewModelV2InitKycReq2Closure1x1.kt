/*
 * Coroutine block that fetches level-1 KYC info and converts its status. It stores the status in
 * the level1Status reference shared with the caller, posts it paired with an empty string, and
 * keeps the info on the view model.
 */
package binance.app.kyc.module.model

import binance.app.constants.data.KycInfo
import binance.app.kyc.module.KycRepo
import com.cloud.lib.http.response.ResponseHolder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class KycHomeViewModelV2InitKycReq2Closure1x1(
    private val level1Status: AtomicReference<Int?>,
    private val viewModel: KycHomeViewModelV2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = KycRepo.getKycLevel1()
        // On failure level1Status, the LiveData and kycInfo all stay unchanged.
        if (response.isSuccess) {
            val data = (response as ResponseHolder.Success<KycInfo>).data
            // A null payload or status is passed to convertKycStatus as -100.
            val status = viewModel.convertKycStatus(data?.status ?: -100)
            level1Status.set(status)
            viewModel.level1StatusLiveData.postValue(Pair(status, ""))
            // This is set after the post and is null when the success payload is null.
            viewModel.kycInfo = (response as ResponseHolder.Success<KycInfo>).data
        }
    }
}
