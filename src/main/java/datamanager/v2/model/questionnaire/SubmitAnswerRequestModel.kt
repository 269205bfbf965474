package datamanager.v2.model.questionnaire

/**
 * The answers body: a JSON array of answer items.
 */
class SubmitAnswerRequestModel : ArrayList<SubmitAnswerRequestModelItem>()
