/*
 * Robolectric tests of FunctionViewModel: each one writes a comma-joined list of names to
 * LocalStore, builds a fresh model that loads it, and checks which six functions result and how a
 * removed slot is refilled.
 */
package com.cloud.lite

import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lite.main.viewmodel.FunctionViewModel
import model.FunctionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The Lite home's six functions: the saved choice, the defaults for a bad one, and a freed slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiteFunctionsTest {

    /**
     * AppUtils and LocalStore are set up before the put, and the model loads only after the saved
     * string is in place.
     */
    private fun model(saved: String): FunctionViewModel {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        LocalStore.getInstance().put("key_functions_home_new", saved)
        return FunctionViewModel().apply { loadSavedFunctions() }
    }

    @Test
    fun sixSavedNamesAreKeptAndAnythingElseFallsBackToTheDefaults() {
        val saved = "WALLET,MARKET,TRADE,CONVERT,BLOG,STAKING"
        val kept = model(saved)
        // The list's entries are nullable, so each one is unwrapped, and the names must come back
        // in the saved order.
        assertEquals(saved, kept.functions.value!!.joinToString(",") { it!!.name })
        assertTrue(kept.isFull())

        // an unknown name leaves five, so the six defaults stand
        val fallback = model("WALLET,MARKET,TRADE,CONVERT,BLOG,NO_SUCH")
        assertEquals(FunctionType.FIAT_DEPOSIT, fallback.functions.value!!.first())
        assertEquals(6, fallback.functions.value!!.size)
    }

    @Test
    fun aRemovedFunctionFreesItsSlotForTheNextOne() {
        val m = model("WALLET,MARKET,TRADE,CONVERT,BLOG,STAKING")
        m.removeFunction(FunctionType.TRADE)
        assertFalse(m.isFull())
        m.fillFirstEmptySlot(FunctionType.LEARN_EARN)
        // TRADE stood at index 2 in the saved string, so LEARN_EARN takes that freed slot rather
        // than the end.
        assertEquals(FunctionType.LEARN_EARN, m.functions.value!![2])
        assertTrue(m.isFull())
    }
}
