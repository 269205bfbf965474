/*
 * Gives callers one shared entry point for fetching questionnaire questions and submitting
 * answers, passing both to a use case built on the repository. sharedInstance creates the instance
 * and the use case together. Until then the safe calls on useCase skip silently, so neither
 * callback ever fires.
 */
package ai.amani.sdk.modules.questionnaire

import ai.amani.sdk.model.questionnaire.QuestionnaireModel
import ai.amani.sdk.model.questionnaire.SubmitAnswer
import datamanager.v2.repomanager.questionnaire.QuestionnaireRepositoryImp

class Questionnaire {

    companion object {
        @Volatile
        private var INSTANCE: Questionnaire? = null

        /**
         * Lives in the companion, not the instance. So a Questionnaire made with its public
         * constructor before sharedInstance runs gets no-op calls.
         */
        private var useCase: QuestionnaireUseCase? = null

        @JvmStatic
        @Synchronized
        fun sharedInstance(): Questionnaire {
            if (INSTANCE == null) {
                synchronized(this) {
                    INSTANCE = Questionnaire()
                    useCase = QuestionnaireUseCase(QuestionnaireRepositoryImp())
                }
            }
            return INSTANCE!!
        }
    }

    fun getQuestions(onComplete: (QuestionnaireModel) -> Unit, onError: (Exception) -> Unit) {
        useCase?.getQuestions(onComplete, onError)
    }

    fun submitAnswers(
        submitAnswer: List<SubmitAnswer>,
        onComplete: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        useCase?.submitAnswers(submitAnswer, onComplete, onError)
    }
}
