/*
 * Saves a changed KDJ indicator setting through IndicatorConfigManager into LocalStore and reads
 * it back. It checks that other indicator types keep their built-in values and that isDefault
 * gives the built-ins back. LocalStore is initialized under the app's files directory before each
 * test.
 */
package ba

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cloud.lib.common.utils.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndicatorConfigManagerTest {

    @Before
    fun store() {
        val app = RuntimeEnvironment.getApplication()
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        // Removes any saved KDJ entry first, so a value left from an earlier run cannot turn the
        // first load into a saved one.
        LocalStore.getInstance().remove("kline_indicator_config_KDJ")
    }

    @Test
    fun aSavedIndicatorLoadsBackWhileResetGivesTheBuiltInSettings() {
        // With nothing saved, load gives the built-in periods 9, 3, 3.
        val built = IndicatorConfigManager.load("KDJ")
        assertEquals(listOf(9, 3, 3), listOf(built.period1, built.period2, built.period3))

        built.period1 = 14
        built.models[2].lineColor = "blue"
        built.models[2].lineWidth = "big"
        IndicatorConfigManager.save(built, "KDJ")

        // loadConfig with false reads the saved entry. Its unchanged period3 and its line names
        // come back with it.
        val saved = IndicatorConfigManager.loadConfig("KDJ", false)
        assertEquals(14, saved.period1)
        assertEquals(3, saved.period3)
        assertEquals(listOf("K", "D", "J"), saved.models.map { it.indicatorName })
        assertEquals("blue" to "big", saved.models[2].lineColor to saved.models[2].lineWidth)
        // only the saved type changes
        assertEquals(listOf(12, 26, 9), IndicatorConfigManager.load("MACD").let { listOf(it.period1, it.period2, it.period3) })

        // isDefault = true ignores the saved period 14 and gives the built-in 9.
        assertEquals(9, IndicatorConfigManager.load("KDJ", isDefault = true).period1)
        // getColorHex maps the colour name "blue" to "#1E90FF".
        assertEquals("#1E90FF", IndicatorConfigManager.getColorHex(saved.models[2].lineColor))
    }
}
