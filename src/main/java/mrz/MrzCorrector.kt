/*
 * Fixes common OCR character mix-ups in MRZ fields. correctInfo maps letters to look-alike digits
 * across the document number. It then applies correctAlphaField when the raw number began with
 * "A", and runs positional checks on both dates. Fields too short for the indexes used throw
 * StringIndexOutOfBoundsException.
 */
package mrz

class MrzCorrector {
    private val digitToLetter = mapOf(
        '0' to 'O',
        '1' to 'I',
        '2' to 'Z',
        '4' to 'A',
        '5' to 'S',
        '7' to 'I',
        '8' to 'B'
    )

    private val letterToDigit = mapOf(
        'O' to '0',
        'I' to '1',
        'Z' to '2',
        'A' to '4',
        'S' to '5',
        'G' to '6',
        'B' to '8',
        'C' to '0',
        'Q' to '0'
    )

    /**
     * Keeps index 3 as a letter and the rest after index 0 as digits, forcing a leading "A". For
     * example, "481023456" becomes "A81O23456". Needs at least four characters.
     */
    fun correctAlphaField(field: String): String {
        val correctedDocumentNumber = field.substring(1, 3)
            .map { c -> letterToDigit[c] ?: c }
            .joinToString("")
        val correctedDocumentNumberNext = field[3].let { c -> digitToLetter[c] ?: c } +
                field.substring(4)
            .map { c -> letterToDigit[c] ?: c }
            .joinToString("")
        return "A$correctedDocumentNumber$correctedDocumentNumberNext"
    }

    fun correctInfo(mrzInfo: MrzInfo): MrzInfo {
        val documentNumber = mrzInfo.documentNumber
            ?.map { c -> letterToDigit[c] ?: c }
            ?.joinToString("")
        val correctedDocumentNumber = documentNumber?.let {
            // Tests the unmapped value, because the digit pass above has already turned a leading
            // "A" into '4'.
            if (mrzInfo.documentNumber?.startsWith("A") == true) {
                correctAlphaField(it)
            } else {
                it
            }
        }
        val correctedBirthDate = mrzInfo.birthDate?.let(::correctNumericField)
        val correctedExpiryDate = mrzInfo.expiryDate?.let(::correctLeadingYear)
        return MrzInfo(
            documentNumber = correctedDocumentNumber,
            expiryDate = correctedExpiryDate,
            birthDate = correctedBirthDate
        )
    }

    companion object {
        /**
         * Digits 2–9 and C, O, Q at index 2 become '0'. After a non-'0' index 2, index 3 turns 'Z'
         * into '2' and 3–9, C, O, Q into '0'. Index 4 turns 4–9, C, O, Q into '0'. After a '3' at
         * index 4, index 5 turns 2–9, C, O, Q into '0'. For example, "851Z38" gives "851230".
         */
        fun correctNumericField(field: String): String {
            val correctedCentury = field[2].let { if (it in "23456789COQ") '0' else it }
            val correctedDecade =
                field[3].let { if (correctedCentury != '0' && it == 'Z') '2' else if (correctedCentury != '0' && it in "3456789COQ") '0' else it }
            val correctedMonth = field[4].let { if (it in "456789COQ") '0' else it }
            val correctedDay =
                field[5].let { if (correctedMonth == '3' && it in "23456789COQ") '0' else it }
            return field.substring(0, 2) + correctedCentury + correctedDecade + correctedMonth + correctedDay
        }

        fun correctLeadingYear(field: String): String {
            val inputField = correctNumericField(field)
            // For example, "881231" gives "181231".
            val correctedYearDecade = inputField[0].let { if (it in "456789") '1' else it }
            return correctedYearDecade + inputField.substring(1)
        }
    }
}
