/*
 * A suspend function object that ignores its coroutine scope and only shows AmaniMainActivity's
 * select button.
 */
package ai.amani.sdk.presentation.physical_contract_screen

import ai.amani.sdk.presentation.AmaniMainActivity

import kotlinx.coroutines.CoroutineScope

internal class PhysicalContractFragmentOnResumeClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AmaniMainActivity.showSelectButton()
    }
}
