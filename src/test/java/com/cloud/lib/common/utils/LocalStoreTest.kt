/*
 * Writes string, boolean and long values to LocalStore and removes one key. It then re-initializes
 * the store on another root and back on the first. The null read under the other root and the
 * restored values under the first show that values live in the files under the root, and that
 * getInstance() answers for whichever root was initialized last.
 */
package com.cloud.lib.common.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalStoreTest {

    @Test
    fun valuesOutliveTheStoreAndARemovedKeyReadsAsItsDefault() {
        val context = RuntimeEnvironment.getApplication()
        val root = File(context.filesDir, "mmkv").absolutePath
        LocalStore.initialize(context, root)
        LocalStore.getInstance().put("store_cloud_user_token_PROD", "t-1")
        LocalStore.getInstance().put("store_cloud_first_login_7", false)
        LocalStore.getInstance().put("rating_last_show", 42L)
        LocalStore.getInstance().put("to_remove", "x")
        LocalStore.getInstance().remove("to_remove")

        // a new start reads the same files: point the store at another root and back
        LocalStore.initialize(context, File(context.filesDir, "other").absolutePath)
        assertNull(LocalStore.getInstance().getString("store_cloud_user_token_PROD"))
        LocalStore.initialize(context, root)
        assertEquals("t-1", LocalStore.getInstance().getString("store_cloud_user_token_PROD"))
        assertFalse(LocalStore.getInstance().getBoolean("store_cloud_first_login_7", true))
        // A key never written returns the supplied default, here true. The long read below would
        // return -1 the same way.
        assertTrue(LocalStore.getInstance().getBoolean("never_set", true))
        assertEquals(42L, LocalStore.getInstance().getLong("rating_last_show", -1))
        // A removed key reads as null, the same as one never set.
        assertNull(LocalStore.getInstance().getString("to_remove"))
    }
}
