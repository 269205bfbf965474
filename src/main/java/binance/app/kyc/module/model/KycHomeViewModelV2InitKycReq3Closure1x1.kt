/*
 * Coroutine block that fetches level-2 KYC info, converts its status, and writes it to the shared
 * level2Status reference and to level2StatusLiveData. Unlike the level-1 block, it keeps no info
 * on the view model.
 */
package binance.app.kyc.module.model

import binance.app.constants.data.KycIdInfo
import binance.app.kyc.module.KycRepo
import com.cloud.lib.http.response.ResponseHolder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class KycHomeViewModelV2InitKycReq3Closure1x1(
    private val level2Status: AtomicReference<Int?>,
    private val viewModel: KycHomeViewModelV2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = KycRepo.getKycLevel2()
        // On failure level2Status stays unchanged and nothing is posted.
        if (response.isSuccess) {
            val data = (response as ResponseHolder.Success<KycIdInfo>).data
            // A null payload or status becomes -100 before conversion.
            val status = viewModel.convertKycStatus(data?.status ?: -100)
            level2Status.set(status)
            viewModel.level2StatusLiveData.postValue(Pair(status, ""))
        }
    }
}
