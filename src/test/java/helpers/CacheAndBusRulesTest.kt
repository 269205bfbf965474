/*
 * Checks three helpers. CacheManager measures a cache folder and then deletes it asynchronously,
 * reporting through one FileSizeCallback. An EventBus2 channel replays its last value to a plain
 * observer but not to a sticky one, and it leaves the bus when its owner is destroyed.
 * DateFormatter.calcInterest floors simple interest to eight decimals.
 */
package helpers

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.diskcache.CacheManager
import app.diskcache.FileSizeCallback
import eventbus.EventBus2
import formatter.DateFormatter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheAndBusRulesTest {

    /**
     * Polls until done holds or five seconds pass, idling the main looper each round so that
     * callbacks posted to the main thread can run; on timeout it returns quietly and leaves the
     * next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aCacheFolderIsMeasuredThroughItsSubfoldersThenDeletedDownToZero() {
        val root = File(RuntimeEnvironment.getApplication().cacheDir, "images")
        File(root, "a/b").mkdirs()
        File(root, "one").writeBytes(ByteArray(1024))
        File(root, "a/b/two").writeBytes(ByteArray(512))
        val sizes = mutableListOf<String>()
        var deleted: String? = null
        var finished = 0
        // One callback serves both jobs, and finished counts onFinished calls, so 1 marks the
        // measure as done and 2 marks the delete as done.
        val item = object : FileSizeCallback(root) {
            override fun onFileSize(size: String) {
                sizes += size
            }

            override fun onDeleteOk(size: String) {
                deleted = size
            }

            override fun onFinished() {
                finished++
            }
        }
        val cache = CacheManager()

        cache.submitMeasure(item)
        waitFor { finished == 1 }
        // The two files hold 1024 + 512 = 1536 bytes, and 1536 / 1024 = 1.50 KB, so the measure
        // reaches into the nested a/b folder; only the last reported size is checked.
        assertEquals("1.50 KB", sizes.last())

        cache.submitDelete(item)
        waitFor { finished == 2 }
        assertEquals("0 B", deleted)
        // The delete removes the root folder itself, not only its contents.
        assertFalse(root.exists())
    }

    @Test
    fun anObserverGetsTheLastValueAndNewOnesWhileAStickyObserverGetsOnlyNewOnes() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.STARTED
        val channel = EventBus2.get<String>("helpers-test-key")
        channel.post("before")
        val seen = mutableListOf<String>()
        val stickySeen = mutableListOf<String>()

        channel.observe(owner) { seen += it }
        // The channel already holds "before" when both observers attach, so only the plain
        // observer receives it.
        channel.observeSticky(owner) { stickySeen += it }
        channel.post("after")

        assertEquals(listOf("before", "after"), seen)
        assertEquals(listOf("after"), stickySeen)
        // The key's channel leaves the bus with its last observer.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertNotSame(channel, EventBus2.get<String>("helpers-test-key"))
    }

    @Test
    fun stakingInterestIsFlooredToEightDecimals() {
        // 1000 x 0.05 x 30 / 365 = 4.109589041...
        assertEquals("4.10958904", DateFormatter.calcInterest("1000", "0.05", "30"))
    }
}
