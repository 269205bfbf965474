/*
 * Checks that when EncryptedStore cannot build its encrypted preferences, a request to AESKeyUtil
 * for a key does not leave that key under randomAESKey in the plain preferenceKey file.
 */
package com.cloud.lib.common.utils.security

import android.content.Context
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptedStoreTest {

    @Test
    fun theAesKeyIsNotKeptInPlainPreferencesWhenEncryptionFails() {
        // the test device has no Android keystore, so the encrypted preferences cannot be made
        val context = RuntimeEnvironment.getApplication()
        EncryptedStore.init(context)
        // runCatching absorbs anything the key request throws, because only the stored value is
        // checked.
        runCatching { AESKeyUtil.getOrCreateRandomAESKeyBase64Str() }
        assertNull(context.getSharedPreferences("preferenceKey", Context.MODE_PRIVATE).getString("randomAESKey", null))
    }
}
