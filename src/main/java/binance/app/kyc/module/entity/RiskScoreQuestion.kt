/*
 * Describes one risk-score question with its texts, its selection description in both languages,
 * and its answer options.
 */
package binance.app.kyc.module.entity

data class RiskScoreQuestion(
    val id: Int,
    val contentEn: String,
    val contentTr: String,
    val selectDescription: String,
    val selectDescriptionTr: String,
    val answerList: List<RiskScoreAnswer>
)
