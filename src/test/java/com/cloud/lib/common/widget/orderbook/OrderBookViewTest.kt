/*
 * Puts an OrderBookView in a 300-wide activity with wrap-content height, sets a row height of 20
 * and three rows, and checks after the main looper idles that the height equals rows times row
 * height. press() sends a down and then an up at x 10 and returns whether the down was consumed.
 * The click listener must receive the row under the press. A second setData with fewer rows must
 * shrink the view.
 */
package com.cloud.lib.common.widget.orderbook

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The trade screen's order book: its height follows its rows, and a press on a row hands on that row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderBookViewTest {

    private fun row(price: String, amount: String) =
        OrderBookItem().apply { priceDisplay = price; amountDisplay = amount; progress = 40.0 }

    private fun press(book: OrderBookView, y: Float): Boolean =
        book.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0)).also {
            book.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, y, 0))
        }

    @Test
    fun aPressOnARowHandsOnThatRowAndTheHeightFollowsTheRows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val book = OrderBookView(activity)
        activity.setContentView(book, ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT))
        book.updateItemHeight(20f)
        val rows = listOf(row("100.52", "2.1"), row("100.51", "0.4"), row("100.50", "7"))
        book.setData(rows)
        shadowOf(Looper.getMainLooper()).idle()
        // 3 rows x 20 = 60.
        assertEquals(60, book.height)
        book.draw(Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)))

        val picked = mutableListOf<OrderBookItem>()
        book.onItemClickListener = { picked += it }
        // y 45 lies in the third row, 40 to 60, so rows[2] is picked. y 70 is below 60, so the
        // down is not consumed and nothing is picked.
        assertTrue(press(book, 45f))
        assertFalse("a press below the rows picks none", press(book, 70f))
        assertEquals(listOf(rows[2]), picked)

        book.setData(rows.take(2))
        shadowOf(Looper.getMainLooper()).idle()
        // 2 rows x 20 = 40.
        assertEquals(40, book.height)
    }
}
