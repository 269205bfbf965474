/*
 * Implements the questionnaire calls by forwarding to the V2 API client, with no retry or error
 * mapping, so failures reach the caller as exceptions from the suspend call.
 */
package datamanager.v2.repomanager.questionnaire

import datamanager.v2.model.questionnaire.QuestionnaireResponseModel
import datamanager.v2.model.questionnaire.SubmitAnswerRequestModel
import networkmanager.common.network.NetworkManager

class QuestionnaireRepositoryImp : QuestionnaireRepository {
    override suspend fun getQuestionnaire(token: String): QuestionnaireResponseModel {
        // Callers pass the raw token; the Bearer prefix is added here.
        return NetworkManager.getApiClientV2().getQuestions("Bearer $token")
    }

    override suspend fun submitAnswer(token: String, submitAnswerRequestModel: SubmitAnswerRequestModel) {
        NetworkManager.getApiClientV2().submitAnswer(submitAnswerRequestModel,"Bearer $token")
    }
}
