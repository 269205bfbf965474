/*
 * Models one questionnaire answer in a submit request, serialized by Gson under snake_case keys.
 */
package datamanager.v2.model.questionnaire

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers set just the answer form they use.
 */
data class SubmitAnswerRequestModelItem(
    @SerializedName("multiple_option_answer")
    val multipleOptionAnswer: List<String>? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("single_option_answer")
    val singleOptionAnswer: String? = null,
    @SerializedName("typed_answer")
    val typedAnswer: String? = null
)
