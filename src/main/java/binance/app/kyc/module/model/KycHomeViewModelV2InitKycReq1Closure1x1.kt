/*
 * Coroutine block that fetches KYC feature info and splits the success map by the keys "1" and
 * "2". Each part goes through convertToKycFeature and is posted to the LiveData for its level.
 */
package binance.app.kyc.module.model

import binance.app.kyc.module.KycRepo
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class KycHomeViewModelV2InitKycReq1Closure1x1(
    private val viewModel: KycHomeViewModelV2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = KycRepo.getKycFeatures()
        // On failure nothing is posted, so both feature LiveData keep their earlier values.
        if (response.isSuccess) {
            val datas = (response as ResponseHolder.Success<Map<String, Any>>).data ?: HashMap()
            // A missing key or a non-map value gives null here.
            val level1Info = datas["1"] as? Map<String, Any>
            val level2Info = datas["2"] as? Map<String, Any>
            viewModel.level1FeatureInfoLiveData.postValue(viewModel.convertToKycFeature(level1Info))
            viewModel.level2FeatureInfoLiveData.postValue(viewModel.convertToKycFeature(level2Info))
        }
    }
}
