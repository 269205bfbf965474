/*
 * Converts survey responses from the OTP questions screen into SDK submit-answer models, one per
 * response, in the same order.
 */
package ai.amani.sdk.data.mapper

import ai.amani.sdk.model.questionnaire.SubmitAnswer
import ai.amani.sdk.presentation.otp.questions.SurveyResponse

object QuestionnaireMapper {
    /**
     * Fields are passed by position (multiple option, question, single option, typed answer), so
     * this order must match the SubmitAnswer constructor.
     */
    fun List<SurveyResponse>.asSDKSubmitAnswerModel(): List<SubmitAnswer> {
        val result: MutableList<SubmitAnswer> = mutableListOf()

        this.forEach {
            result.add(
                SubmitAnswer(
                    it.multipleOptionAnswer,
                    it.question,
                    it.singleOptionAnswer,
                    it.typedAnswer
                )
            )
        }
        return result
    }
}
