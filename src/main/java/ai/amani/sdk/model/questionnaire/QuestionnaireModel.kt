/*
 * Groups the question items of one questionnaire in a mutable ArrayList.
 */
package ai.amani.sdk.model.questionnaire

data class QuestionnaireModel(
    val questions: ArrayList<QuestionnaireItem>,
)
