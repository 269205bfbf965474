/*
 * Runs questionnaire fetch and answer submission as coroutines on the main dispatcher, so
 * callbacks run on the main thread. Each call reads the session token, calls the repository and
 * reports through onComplete or onError. Each call builds a fresh scope that is not kept, so
 * callers cannot cancel a request.
 */
package ai.amani.sdk.modules.questionnaire

import ai.amani.base.util.SessionManager
import ai.amani.sdk.mapper.QuestionnaireMapper
import ai.amani.sdk.model.questionnaire.QuestionnaireModel
import ai.amani.sdk.model.questionnaire.SubmitAnswer
import datamanager.v2.repomanager.questionnaire.QuestionnaireRepositoryImp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class QuestionnaireUseCase(
    private val questionnaireRepositoryImp: QuestionnaireRepositoryImp,
) {

    fun getQuestions(
        onComplete: (sdkModel: QuestionnaireModel) -> Unit,
        onError: (error: Exception) -> Unit
    ) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            try {
                val bearerToken = SessionManager.getToken()
                val mapperResponse = questionnaireRepositoryImp.getQuestionnaire(bearerToken)
                // A null repository response makes this throw, and the catch below turns that into
                // an onError call.
                val sdkModel = QuestionnaireMapper.asSDKModel(mapperResponse!!)
                // An exception thrown inside onComplete is also caught and passed to onError, so
                // both callbacks can fire.
                onComplete(sdkModel)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun submitAnswers(
        submitAnswers: List<SubmitAnswer>,
        onComplete: () -> Unit,
        onError: (error: Exception) -> Unit
    ) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            try {
                val bearerToken = SessionManager.getToken()
                val answerRequestModel = QuestionnaireMapper.asRequestModel(submitAnswers)
                questionnaireRepositoryImp.submitAnswer(bearerToken, answerRequestModel)
                // Reached only if submitAnswer returns without throwing. Failures in the token
                // lookup, the mapping or the repository call all go to onError.
                onComplete()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

}
