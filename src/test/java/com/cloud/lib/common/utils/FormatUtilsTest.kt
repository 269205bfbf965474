/*
 * Pins FormatUtils.formatHalfUp on string amounts. At scale 2, 1234567.895 rounds half up to
 * 1234567.90, which shows with dividers as 1,234,567.90; with the fourth argument set, the
 * trailing zero is stripped to 1234567.9. At scale 0, 1234.5 rounds to 1,235.
 */
package com.cloud.lib.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormatUtilsTest {

    @Test
    fun amountsRoundHalfUpWithDividers() {
        assertEquals("1,234,567.90", FormatUtils.formatHalfUp("1234567.895", 2, true))
        assertEquals("1234567.9", FormatUtils.formatHalfUp("1234567.895", 2, false, true))
    }

    @Test
    fun aZeroScaleDropsTheDecimals() {
        assertEquals("1,235", FormatUtils.formatHalfUp("1234.5", 0, true))
    }
}
