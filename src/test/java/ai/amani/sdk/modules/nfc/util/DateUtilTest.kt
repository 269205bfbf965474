package ai.amani.sdk.modules.nfc.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An MRZ date (yyMMdd) in the form the chip's screens show, in both copies of the SDK. */
class DateUtilTest {

    @Test
    fun anMrzDateReadsAsDayMonthYearAndAnUnreadableOneAsNull() {
        assertEquals("31.01.2024", DateUtil.convertFromMrzDate("240131"))
        assertEquals("31.01.2024", com.meltenia.screens.nfc.util.DateUtil.convertFromMrzDate("240131"))
        assertNull(DateUtil.convertFromMrzDate("24O1<<"))
        assertNull(com.meltenia.screens.nfc.util.DateUtil.convertFromMrzDate("24O1<<"))
    }
}
