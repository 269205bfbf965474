/*
 * Checks the conversions of exchange-style answers into ResponseHolder: bncToBase turns a
 * BncResponse with code "000000" into Success of its data and any other code into Failure with
 * code and message, passing Failure and Error through as the same object. bncKlineToBase turns
 * kline rows of mixed numbers and strings into rows of strings.
 */
package com.cloud.lib.common.http

import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.ResponseHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BncToBaseTest {

    @Test
    fun aSuccessfulEnvelopeGivesItsDataAndAnotherOneItsCodeAndMessage() {
        val ok = ResponseHolder.Success(BncResponse("000000", "BTC", null, true)).bncToBase()
        assertEquals(ResponseHolder.Success("BTC"), ok)

        val refused = ResponseHolder.Success(BncResponse<String>("100002", null, "too many", true)).bncToBase()
        assertEquals(ResponseHolder.Failure(100002, "too many"), refused)

        // a code that is not a number never counts as success
        val odd = ResponseHolder.Success(BncResponse<String>("A1", "x", "bad", true)).bncToBase()
        // The code becomes -1 when "A1" cannot be read as a number, while the message is kept.
        assertEquals(ResponseHolder.Failure(-1, "bad"), odd)
    }

    @Test
    fun failuresAndErrorsPassUnchanged() {
        val failure = ResponseHolder.Failure(500, "Server Error")
        // assertSame: the very holder comes back, not a copy.
        assertSame(failure, bncToBase<String>(failure))
        val error = ResponseHolder.Error(HttpError(errorNo = -3))
        assertSame(error, bncToBase<String>(error))
    }

    @Test
    fun exchangeKlinesBecomeRowsOfStrings() {
        val raw: ResponseHolder<Any?> = ResponseHolder.Success(
            listOf(listOf(1.6990848E12, "42000.10", "42100.00"), listOf(1.6990849E12, "42100.00", 0.5))
        )
        val rows = (raw.bncKlineToBase() as ResponseHolder.Success).data!!
        // 1.6990848E12 becomes "1699084800000": the double is written without exponent or
        // fraction, while 0.5 keeps its decimal.
        assertEquals(listOf("1699084800000", "42000.10", "42100.00"), rows[0])
        assertEquals("0.5", rows[1][2])
    }
}
