/*
 * Menu entry with a rank and a name, defaulting to 0 and empty.
 */
package binance.app.main.module.entity

data class AppLiteMenuBean(
        val rank: Int = 0,
        val name: String? = ""
)
