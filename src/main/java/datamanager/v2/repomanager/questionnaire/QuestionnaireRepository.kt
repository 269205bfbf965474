/*
 * Declares suspend calls that load a questionnaire and submit its answers for a given token.
 */
package datamanager.v2.repomanager.questionnaire

import datamanager.v2.model.questionnaire.QuestionnaireResponseModel
import datamanager.v2.model.questionnaire.SubmitAnswerRequestModel

interface QuestionnaireRepository {
    suspend fun getQuestionnaire(token: String): QuestionnaireResponseModel
    suspend fun submitAnswer(token: String, submitAnswerRequestModel: SubmitAnswerRequestModel)
}
