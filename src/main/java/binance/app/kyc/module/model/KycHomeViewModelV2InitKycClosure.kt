/*
 * Runs the KYC home load: four requests start at once in the given scope, and three of them write
 * a level's verify status into a shared atomic holder. Those statuses become the enable flags for
 * levels 1 to 3. Loading is shown and hidden only when needLoading is set, and initFinishLiveData
 * turns true only after all four requests finish.
 */
package binance.app.kyc.module.model

import com.cloud.lib.common.base.mvvm.BaseViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class KycHomeViewModelV2InitKycClosure internal constructor(
    private val needLoading: Boolean,
    private val viewModel: KycHomeViewModelV2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (needLoading) {
            viewModel.emitEvent(BaseViewModel.ViewEvent.ShowLoading())
        }

        // verify status of each level, written by the level requests below
        val level1Verify = AtomicReference<Int?>(0)
        val level2Verify = AtomicReference<Int?>(0)
        val level3Verify = AtomicReference<Int?>(0)

        val req1 = scope.async(block = KycHomeViewModelV2InitKycReq1Closure1x1(viewModel))

        val req2 = scope.async(block = KycHomeViewModelV2InitKycReq2Closure1x1(level1Verify, viewModel))

        val req3 = scope.async(block = KycHomeViewModelV2InitKycReq3Closure1x1(level2Verify, viewModel))

        val req4 = scope.async(block = KycHomeViewModelV2InitKycReq4Closure1x1(level3Verify, viewModel))

        req2.await()
        // Holders start at 0, so a status the request never writes still enables level 1, while a
        // null status enables nothing.
        viewModel.level1VerifyEnable.postValue(level1Verify.get() == 0 || level1Verify.get() == 3)

        req3.await()
        // Awaiting req2 before req3 makes level1Verify final here; for example, level 1 at 2 with
        // level 2 at 3 enables level 2, but level 1 at 3 disables it.
        viewModel.level2VerifyEnable.postValue(
            level1Verify.get() == 2 &&
                    (level2Verify.get() == 0 || level2Verify.get() == 3)
        )

        req4.await()
        viewModel.level3VerifyEnable.postValue(
            level1Verify.get() == 2 && level2Verify.get() == 2 &&
                    (level3Verify.get() == 0)
        )

        req1.await()
        if (needLoading) {
            viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        }

        viewModel.initFinishLiveData.setValue(true)
    }
}
