/*
 * Converts between the server's questionnaire types and the SDK's. The response, itself a
 * collection of questions, is copied into the SDK model. Each SDK answer becomes one request item.
 */
package ai.amani.sdk.mapper

import ai.amani.sdk.model.questionnaire.QuestionnaireModel
import ai.amani.sdk.model.questionnaire.SubmitAnswer
import datamanager.v2.model.questionnaire.QuestionnaireResponseModel
import datamanager.v2.model.questionnaire.SubmitAnswerRequestModel
import datamanager.v2.model.questionnaire.SubmitAnswerRequestModelItem

object QuestionnaireMapper {

    /**
     * The questions keep the server's order.
     */
    fun asSDKModel(response: QuestionnaireResponseModel): QuestionnaireModel {
        // The model gets a new list of the same question objects, not the response itself.
        return QuestionnaireModel(ArrayList(response))
    }

    /**
     * One request item an answer, in the caller's order.
     */
    fun asRequestModel(answers: List<SubmitAnswer>): SubmitAnswerRequestModel {
        // An empty answers list gives an empty request.
        val request = SubmitAnswerRequestModel()
        answers.forEach {
            // Copies the four answer fields as they are, nulls included, without any checks.
            request.add(
                SubmitAnswerRequestModelItem(
                    it.multipleOptionAnswer,
                    it.question,
                    it.singleOptionAnswer,
                    it.typedAnswer
                )
            )
        }
        return request
    }
}
