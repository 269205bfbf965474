/*
 * Immutable tip record with title, content, language and extras, not marked Serializable.
 */
package binance.app.constants.data

data class CommonTip(
    val id: Int,
    val title: String,
    val content: String,
    val extras: CommonTipExtras,
    val language: String
)
