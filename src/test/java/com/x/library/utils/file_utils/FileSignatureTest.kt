/*
 * Checks FileSignature's SHA-256 digest and FileUtils' clearing of a download directory; both
 * report back through callbacks that run once the main looper is idled. awaitMain alternates short
 * sleeps with idling until a condition holds or five seconds pass. sign() queues one
 * FileSignatureCallback on a fresh FileSignature. It returns the hex digest, the text "failed", or
 * null; null is expected when onDestroy is called right after the callback is queued.
 */
package com.x.library.utils.file_utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The downloaded update's checks: its SHA-256 (compared with the server's), and clearing old downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileSignatureTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * It returns without failing when time runs out, so a timeout shows up as a wrong value in the
     * assertion that follows.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun sign(signature: FileSignature, file: File, destroy: Boolean): String? {
        var result: String? = null
        var failed = false
        // The callback itself names the file and the digest type.
        signature.addFileSignatureCallback(object : FileSignature.FileSignatureCallback(file, FileSignature.Type.SHA256) {
            override fun onSucceed(fileSignature: String) { result = fileSignature }
            override fun onFailure() { failed = true }
        })
        if (destroy) {
            // Destroying right after queueing is expected to stop any answer. The fixed 300 ms
            // sleep and one idle give a late callback the chance to show up.
            signature.onDestroy()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
        } else {
            awaitMain { result != null || failed }
        }
        // "failed" stands for onFailure; null means neither callback ran.
        return if (failed) "failed" else result
    }

    @Test
    fun digestOfAFileIsItsSha256AndAMissingFileFails() {
        val apk = File(app.cacheDir, "update.apk").apply { writeText("abc") }
        // This is the expected lowercase hex SHA-256 of the three bytes "abc" written above.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", sign(FileSignature(app), apk, false))
        assertEquals("failed", sign(FileSignature(app), File(app.cacheDir, "none.apk"), false))
        // A FileSignature destroyed at once reports neither success nor failure.
        assertNull(sign(FileSignature(app), apk, true))
    }

    @Test
    fun clearingADownloadDirDeletesItsFilesAndReportsTheEnd() {
        val dir = File(app.cacheDir, "download/apk").apply { mkdirs() }
        // 1536 bytes is 1.5 × 1024, shown as "1.50KB". Even if the nested one-byte file is
        // counted, 1537 / 1024 still shows as "1.50KB" at two decimals.
        File(dir, "old.apk").writeBytes(ByteArray(1536))
        File(dir, "sub").mkdirs(); File(dir, "sub/part.tmp").writeText("x")
        val deleted = mutableListOf<String>()
        var size = ""
        var finished = false
        FileUtils.getInstance().addDeleteFilesCallback(object : FileUtilsCallback(dir) {
            override fun onFileSize(size0: String) { size = size0 }
            // onDeleteOk receives a path; only the name is kept, and comparing as a set ignores
            // the order of deletion.
            override fun onDeleteOk(file: String) { deleted.add(File(file).name) }
            override fun onFinished() { finished = true }
        })
        awaitMain { finished }
        assertEquals("1.50KB", size)
        assertEquals(setOf("old.apk", "part.tmp"), deleted.toSet())
        // The emptied subdirectory is removed too, not just the file inside it.
        assertFalse(File(dir, "sub").exists())
        assertEquals("512B", FileUtils.getInstance().byte2String(512))
    }
}
