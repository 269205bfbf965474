/*
 * Checks that OrderTypeFormatter turns an OrderType code into its display name through the app's
 * resources, by both format and getOrderTypeName, and that format gives a double dash for the code
 * 99.
 */
package display

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.binance.cloud.trade.api.OrderType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTypeFormatterTest {

    @Test
    fun anOrderTypeCodeReadsAsItsNameAndAnUnknownCodeAsADash() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Stop loss limit", OrderTypeFormatter.format(context, OrderType.STOP_LOSS_LIMIT.type))
        assertEquals("OCO", OrderTypeFormatter.getOrderTypeName(context, OrderType.OCO.type))
        assertEquals("--", OrderTypeFormatter.format(context, 99))
    }
}
