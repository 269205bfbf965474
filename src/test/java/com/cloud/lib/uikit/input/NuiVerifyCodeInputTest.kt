package com.cloud.lib.uikit.input

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The six-box code input of the phone check: boxes fill in order, delete takes back the last, six complete it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NuiVerifyCodeInputTest {

    @Test
    fun boxesFillInOrderDeleteTakesBackTheLastAndTheSixthCompletes() {
        val input = NuiVerifyCodeInput(RuntimeEnvironment.getApplication())
        val completed = mutableListOf<String>()
        input.setInputListener(object : NuiVerifyCodeInput.InputListener {
            override fun onComplete(content: String) { completed += content }
            override fun onTextChange(content: String) {}
        })
        "12345".forEach { input.setInput(it.toString()) }
        assertEquals("12345", input.result)

        // the keyboard's delete, on whichever box has the key, clears the last filled box
        input.verityCodeEditTexts[1].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals("1234", input.result)
        assertEquals(emptyList<String>(), completed)

        "56".forEach { input.setInput(it.toString()) }
        assertEquals(listOf("123456"), completed)
        input.setInput("7")
        assertEquals("a full code takes no more digits", "123456", input.result)
    }
}
