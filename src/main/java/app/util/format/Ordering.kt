/*
 * Each constant carries a raw string that toString returns instead of the name.
 */
package app.util.format

enum class Ordering(val rawValue: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    override fun toString(): String = rawValue
}
