/*
 * Checks that a folded index keeps every third letter with a bullet between them, with one child
 * text view per shown entry.
 */
package com.velnenor.android.uikit.index

import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitIndexViewTest {

    @Test
    fun aFoldedIndexKeepsOneLetterInThree() {
        val view = KitIndexView(RuntimeEnvironment.getApplication())
        view.setIndexData(listOf("A", "B", "C", "D", "E", "F", "G"), foldTag = true)
        // Seven letters fold to A, bullet, D, bullet, G: the letters at indexes 0, 3 and 6 stay,
        // and each skipped pair becomes one bullet.
        val shown = view.children.map { (it as TextView).text.toString() }.toList()
        assertEquals(listOf("A", "\u2022", "D", "\u2022", "G"), shown)
    }
}
