package orderbook

/**
 * The precision steps of prices, amounts and order book rows, from the finest up: each pair is a
 * step and its merge precision as the order book's mapper reads it (0 or negative: that many fraction
 * digits; positive: the price step itself).
 */
object PrecisionOptions {

    private val steps: List<Pair<String, Int>> = listOf(
        "0.00000001" to -8,
        "0.0000001" to -7,
        "0.000001" to -6,
        "0.00001" to -5,
        "0.0001" to -4,
        "0.001" to -3,
        "0.01" to -2,
        "0.1" to -1,
        "1" to 0,
        "10" to 10,
        "100" to 100,
        "1000" to 1000,
        "10000" to 10000
    )

    @JvmStatic
    fun getPrecisions(): List<Pair<String, Int>> = steps

    @JvmStatic
    fun precisionSteps(): List<Pair<String, Int>> = steps

    @JvmStatic
    fun options(): List<Pair<String, Int>> = steps

    @JvmStatic
    fun defaultPrecisions(): List<Pair<String, Int>> = steps
}
