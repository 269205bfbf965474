/*
 * Checks that StorageManager.FACTORY keeps the first instance it creates, returning it again for
 * another file name and from getInstance. It also checks that the storage reads back a string,
 * removes a key, and answers a missing key with empty text or false.
 */
package helpers

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.StorageManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageRulesTest {

    @Test
    fun theFirstStorageStaysTheSharedOneAndKeepsWhatIsPut() {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context)
        val first = StorageManager.FACTORY.createInstance(context, "helpers-test", 0)
        assertSame(first, StorageManager.FACTORY.createInstance(context, "other-file", 0))
        assertSame(first, StorageManager.FACTORY.getInstance())

        val storage = StorageManager.FACTORY.getInstance().storage
        storage.putString("language", "tr")
        assertEquals("tr", storage.getString("language"))
        // Even with null as the default, a missing key reads as empty text.
        assertEquals("", storage.getString("missing", null))
        assertFalse(storage.getBoolean("missing"))
        storage.remove("language")
        assertEquals("", storage.getString("language"))
    }
}
