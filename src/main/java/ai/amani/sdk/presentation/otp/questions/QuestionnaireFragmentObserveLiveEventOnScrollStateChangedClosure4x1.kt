package ai.amani.sdk.presentation.otp.questions

import ai.amani.sdk.extentions.hideKeyboard

import kotlinx.coroutines.CoroutineScope

// Hides the soft keyboard once the questionnaire list starts scrolling.
internal class QuestionnaireFragmentObserveLiveEventOnScrollStateChangedClosure4x1(
    private val fragment: QuestionnaireFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as a suspending block on each scroll-state event, so it is invoked repeatedly while the
     * list scrolls.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.hideKeyboard()
    }
}
