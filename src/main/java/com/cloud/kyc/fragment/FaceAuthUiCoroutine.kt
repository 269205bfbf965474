package com.cloud.kyc.fragment

import kotlinx.coroutines.CoroutineScope

// Drives the progress UI from the fragment's timer flow.
class FaceAuthUiCoroutine(private val fragment: FaceAuthFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects without end; runs until the enclosing scope is cancelled.
        fragment.timerFlow(fragment.progressDuration).collect(ProgressCollector(fragment))
    }
}
