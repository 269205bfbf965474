/*
 * Each test pins one helper's rules with direct calls. The click test moves Robolectric's system
 * clock instead of waiting. The theme test changes the night setting on ThemeChecker's shared
 * instance.
 */
package helpers

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.text.isValid
import click.onThrottledClick
import decimal.DecimalParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import promocode.InputValidator
import sms.SmsType
import theme.ThemeChecker
import util.DecimalUtils
import java.math.RoundingMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelperRulesTest {

    @Test
    fun promoCodesAreEmptyOrFourToTwentyLettersAndDigits() {
        assertTrue(InputValidator.isValidCode(""))
        assertTrue(InputValidator.isValidCode("AB12"))
        // Three characters is under the four-character minimum, a hyphen is neither a letter nor a
        // digit, and 21 characters is over twenty.
        assertFalse(InputValidator.isValidCode("abc"))
        assertFalse(InputValidator.isValidCode("ab-cd"))
        assertFalse(InputValidator.isValidCode("a".repeat(21)))
    }

    @Test
    fun theTextNullIsNoValue() {
        assertFalse("null".isValid())
        assertFalse(null.isValid())
        assertTrue("0".isValid())
    }

    @Test
    fun decimalsFormatWithinTheirScales() {
        // With 16 and 0, trailing zeros drop: 1.50000 gives 1.5 and 100.00 gives 100. A third
        // argument of 2 pads 1.5 to 1.50.
        assertEquals("1.5", DecimalUtils.format("1.50000", 16, 0))
        assertEquals("1.50", DecimalUtils.format("1.5", 16, 2))
        assertEquals("100", DecimalUtils.format("100.00", 16, 0))
        // FLOOR cuts 0.129 to 0.12 at two places instead of rounding it up to 0.13.
        assertEquals("0.12", DecimalUtils.roundDecimal("0.129", 2, 0, RoundingMode.FLOOR))
        // Text that is not a number formats as 0 instead of failing.
        assertEquals("0", DecimalUtils.format("--", 8, 0))
        // getScale counts the digits after the point, trailing zeros included, so 1.2300 has 4 and
        // 12 has 0.
        assertEquals(4, DecimalUtils.getScale("1.2300"))
        assertEquals(0, DecimalUtils.getScale("12"))
    }

    @Test
    fun unreadableDecimalsParseAsZero() {
        assertEquals(0.0, DecimalParser.parse(""), 0.0)
        assertEquals(0.0, DecimalParser.parseDouble("abc"), 0.0)
        // A comma is read as the decimal separator, so 1,5 parses as 1.5.
        assertEquals(1.5, DecimalParser.parse("1,5"), 0.0)
    }

    @Test
    fun smsCodesAreUniqueAndKeepTheOlderCodes() {
        // The set and the array have equal sizes only if no two SmsType entries share a value;
        // LOGIN and INBOX keep the fixed codes 3 and 110.
        assertEquals(SmsType.values().size, SmsType.values().map { it.value }.toSet().size)
        assertEquals(3, SmsType.LOGIN.value)
        assertEquals(110, SmsType.INBOX.value)
    }

    @Test
    fun aThrottledClickLetsOneClickThroughPerInterval() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.onThrottledClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // The second click, at the same instant, is dropped; after the clock moves 600 ms the
        // third click gets through, so the throttle interval is at most 600 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun aScreenInTheDayThemeNeedsUpdateOnceTheNightThemeIsChosen() {
        val context = RuntimeEnvironment.getApplication()
        val checker = ThemeChecker.getInstance()
        // The context starts in the day theme; after setNightMode(true) it reads as dark and
        // needsUpdate turns true.
        assertFalse(checker.isNightMode(context))
        assertFalse(checker.needsUpdate(context))
        checker.setNightMode(context, true)
        assertTrue(checker.isDarkTheme(context))
        assertTrue(checker.needsUpdate(context))
    }
}
