package app.util.format

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    // Returns null below API 26, where java.time is unavailable.
    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        return if (Build.VERSION.SDK_INT >= 26) {
            // The offset must be numeric, such as +0100. Non-matching text throws
            // DateTimeParseException rather than returning null.
            ZonedDateTime.parse(isoDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        } else null
    }
}
