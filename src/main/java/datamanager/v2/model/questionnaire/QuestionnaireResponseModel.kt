package datamanager.v2.model.questionnaire

import ai.amani.sdk.model.questionnaire.QuestionnaireItem

/**
 * The questionnaire response: a JSON array of questions.
 */
class QuestionnaireResponseModel : ArrayList<QuestionnaireItem>()
