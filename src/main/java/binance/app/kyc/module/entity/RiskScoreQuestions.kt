/*
 * Wraps a list of RiskScoreQuestion items in a single data value.
 */
package binance.app.kyc.module.entity

data class RiskScoreQuestions(
    val list: List<RiskScoreQuestion>
)
