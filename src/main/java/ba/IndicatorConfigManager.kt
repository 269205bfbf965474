package ba

import android.content.Context
import com.cloud.android.kline.data.KLineSetModel
import com.cloud.android.kline.data.KLineSetModelConfig
import com.cloud.lib.common.utils.LocalStore
import org.json.JSONArray
import org.json.JSONObject

/**
 * The chart indicators' settings (lines, periods, line colours and widths) as the indicator edit
 * pages save them and the chart loads them, one JSON entry per indicator type in LocalStore.
 * A type with nothing saved (or a reset, isDefault) gets its built-in settings.
 */
object IndicatorConfigManager {
    private const val KEY_PREFIX = "kline_indicator_config_"

    /** The colour names of ColorPopup and their colours. */
    private val colors = linkedMapOf(
        "yellow" to "#F0B90B", "pink" to "#E84393", "purple" to "#8E44AD", "green" to "#0ECB81",
        "red" to "#F6465D", "light_green" to "#7BD389", "light_purple" to "#B39DDB",
        "light_yellow" to "#FCD535", "orange" to "#F39C12", "blue" to "#1E90FF"
    )

    @JvmStatic
    val instance: IndicatorConfigManager
        get() = this

    @JvmStatic
    fun load(type: String, isDefault: Boolean = false): KLineSetModelConfig {
        if (!isDefault) {
            LocalStore.getInstance().getString(KEY_PREFIX + type)?.let { json ->
                runCatching { return fromJson(type, JSONObject(json)) }
            }
        }
        return defaultConfig(type)
    }

    @JvmStatic
    fun loadConfig(type: String, isDefault: Boolean = false): KLineSetModelConfig = load(type, isDefault)

    @JvmStatic
    fun save(config: KLineSetModelConfig, type: String) {
        LocalStore.getInstance().put(KEY_PREFIX + type, toJson(config).toString())
    }

    @JvmStatic
    fun saveConfig(config: KLineSetModelConfig, type: String) = save(config, type)

    /** "#RRGGBB" of a colour name; an unknown name gives the first colour. */
    @JvmStatic
    fun getColorHex(name: String?): String = colors[name] ?: colors.values.first()

    fun colorHex(name: String?): String = getColorHex(name)

    /** The drawable of that name (e.g. "kline_yellow_mid"), or 0 when there is none. */
    @JvmStatic
    fun getDrawableResId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    fun resourceIdFor(context: Context, name: String): Int = getDrawableResId(context, name)

    /** The built-in settings; the periods are those the edit pages fall back to. */
    @JvmStatic
    fun defaultConfig(type: String): KLineSetModelConfig {
        fun line(name: String, period: Int, color: String) = KLineSetModel(name, period, color, "small")
        return when (type) {
            "MA" -> KLineSetModelConfig(type, listOf(line("MA1", 7, "yellow"), line("MA2", 30, "pink")))
            "EMA" -> KLineSetModelConfig(
                type, listOf(line("EMA1", 7, "yellow"), line("EMA2", 25, "pink"), line("EMA3", 99, "purple"))
            )
            "RSI" -> KLineSetModelConfig(
                type, listOf(line("RSI1", 6, "yellow"), line("RSI2", 12, "pink"), line("RSI3", 24, "purple"))
            )
            "KDJ" -> KLineSetModelConfig(
                type, listOf(line("K", 9, "yellow"), line("D", 3, "pink"), line("J", 3, "purple"))
            )
            "BOLL" -> KLineSetModelConfig(
                type, listOf(line("UP", 21, "yellow"), line("MB", 2, "pink"), line("DN", 0, "purple"))
            )
            "MACD" -> KLineSetModelConfig(
                type, listOf(line("DIF", 12, "yellow"), line("DEA", 26, "pink"), line("MACD", 9, "purple"))
            )
            else -> KLineSetModelConfig(type, emptyList())
        }
    }

    private fun toJson(config: KLineSetModelConfig): JSONObject {
        val lines = JSONArray()
        config.models.forEach {
            lines.put(
                JSONObject().put("name", it.indicatorName).put("num", it.indicatorNum)
                    .put("color", it.lineColor).put("width", it.lineWidth)
            )
        }
        return JSONObject().put("lines", lines).put("period1", config.period1)
            .put("period2", config.period2).put("period3", config.period3)
    }

    private fun fromJson(type: String, json: JSONObject): KLineSetModelConfig {
        val lines = json.getJSONArray("lines")
        val models = (0 until lines.length()).map {
            val line = lines.getJSONObject(it)
            KLineSetModel(line.getString("name"), line.getInt("num"), line.getString("color"), line.getString("width"))
        }
        return KLineSetModelConfig(type, models).apply {
            period1 = json.getInt("period1")
            period2 = json.getInt("period2")
            period3 = json.getInt("period3")
        }
    }
}
