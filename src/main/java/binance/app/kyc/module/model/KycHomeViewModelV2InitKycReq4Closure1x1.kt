/*
 * Coroutine block that fetches level-3 KYC info as a map and reduces its pass flag to a status. It
 * stores that status in the shared level3Status reference and posts it to level3StatusLiveData.
 */
package binance.app.kyc.module.model

import binance.app.kyc.module.KycRepo
import com.cloud.lib.http.response.ResponseHolder
import com.x.library.utils.Parse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class KycHomeViewModelV2InitKycReq4Closure1x1(
    private val level3Status: AtomicReference<Int?>,
    private val viewModel: KycHomeViewModelV2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = KycRepo.getKycLevel3()
        // On failure the reference and LiveData stay unchanged.
        if (response.isSuccess) {
            // A null payload becomes an empty map, so pass is read from a missing key.
            val data = (response as ResponseHolder.Success<Map<String, Any>>).data ?: LinkedHashMap()
            val pass = Parse.getInstance().parseBool(data["pass"])
            // level 3 has no intermediate states: passed maps to 2, everything else to 0
            val status = if (pass) 2 else 0
            level3Status.set(status)
            viewModel.level3StatusLiveData.postValue(Pair(status, ""))
        }
    }
}
