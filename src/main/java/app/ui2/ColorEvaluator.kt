/*
 * Blends two packed ARGB colours channel by channel by a fraction, which gives the start colour at
 * 0 and the end colour at 1.
 */
package app.ui2

object ColorEvaluator {

    fun interpolate(fraction: Float, startValue: Int, endValue: Int): Int {
        val startA: Int = (startValue shr 24) and 0xff
        val startR: Int = (startValue shr 16) and 0xff
        val startG: Int = (startValue shr 8) and 0xff
        val startB: Int = startValue and 0xff

        val endA: Int = (endValue shr 24) and 0xff
        val endR: Int = (endValue shr 16) and 0xff
        val endG: Int = (endValue shr 8) and 0xff
        val endB: Int = endValue and 0xff

        // Each channel is start plus the truncated scaled difference, so red from 0x00 to 0xFF at
        // 0.5 gives 127. The fraction is not clamped.
        return (((startA + (fraction * (endA - startA)).toInt()) shl 24)
                or ((startR + (fraction * (endR - startR)).toInt()) shl 16)
                or ((startG + (fraction * (endG - startG)).toInt()) shl 8)
                or (startB + (fraction * (endB - startB)).toInt()))
    }
}
