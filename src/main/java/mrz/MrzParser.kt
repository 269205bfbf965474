/*
 * Turns raw OCR text into an MrzInfo. It picks a layout from the length of the first of the last
 * three lines, slices fixed positions, and sends the result through MrzCorrector. Missing or short
 * lines throw, and the caller handles that.
 */
package mrz

class MrzParser(private val mrzCorrector: MrzCorrector) {

    fun parseOcrText(ocrText: String): MrzInfo {
        var text = ocrText.replace(" ", "")

        // Text without line breaks is split only at total lengths 72, 88 or 90, into two 36-, two
        // 44- or three 30-character lines.
        if (!text.contains('\n')) {
            when (text.length) {
                72 -> text = text.chunked(36).joinToString("\n")
                88 -> text = text.chunked(44).joinToString("\n")
                90 -> text = text.chunked(30).joinToString("\n")
            }
        }

        val mrzLines = text.split('\n').takeLast(3)

        val mrzInfo = when {
            mrzLines[0].length in 41..46 -> parseLines(mrzLines.takeLast(2))
            mrzLines[0].length in 28..32 -> {
                // Unlike parseLines, these slices keep filler and other symbols.
                val (line1, line2, line3) = mrzLines.takeLast(3)

                MrzInfo(
                    documentNumber = line1.substring(5, 14),
                    expiryDate = line2.substring(8, 14),
                    birthDate = line2.substring(0, 6)
                )
            }

            mrzLines[0].length in 35..37 -> {
                val (_, line2) = mrzLines.takeLast(2)

                MrzInfo(
                    documentNumber = line2.substring(0, 9),
                    expiryDate = line2.substring(21, 27),
                    birthDate = line2.substring(13, 19)
                )
            }

            else -> {
                val (line1, line2) = mrzLines.takeLast(2)
                parseLines(listOf(line1, line2))
            }
        }

        return mrzCorrector.correctInfo(mrzInfo)
    }

    companion object {
        fun parseLines(mrzLines: List<String>): MrzInfo {
            // The first line is ignored. For example, a second line starting "AB123456<" gives
            // document number "AB123456".
            val (_, line2) = mrzLines

            return MrzInfo(
                documentNumber = line2.substring(0, 9).replace("[^A-Z0-9]".toRegex(), ""),
                expiryDate = line2.substring(21, 27).replace("[^A-Z0-9]".toRegex(), ""),
                birthDate = line2.substring(13, 19).replace("[^A-Z0-9]".toRegex(), "")
            )
        }
    }
}
