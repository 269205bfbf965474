/*
 * Keeps one AES key in EncryptedStore under a fixed preference name and creates it on first
 * request. The key is stored as Base64 text. getOrCreateRandomAESKey decodes that text into a
 * SecretKeySpec. The other readers return the stored text, or check whether it exists, without
 * creating it.
 */
package com.cloud.lib.common.utils.security

import android.util.Base64

import java.security.NoSuchAlgorithmException

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AESKeyUtil {
    private const val TAG = "AESKeyUtil"

    private const val randomAESKey = "randomAESKey"

    fun getOrCreateRandomAESKey(): SecretKeySpec {
        val secretKeyStr = getOrCreateRandomAESKeyBase64Str()
        val keyBytes = Base64.decode(secretKeyStr, Base64.DEFAULT)
        return loadAESKeyFromBytes(keyBytes)
    }


    /**
     * Synchronized so two first-time callers cannot each generate and store a different key;
     * commit writes before the new value is returned.
     */
    @Synchronized
    fun getOrCreateRandomAESKeyBase64Str(): String {
        val storedSecretKey = EncryptedStore.getStore().getString(randomAESKey, null)
        if (storedSecretKey == null){
            // If key generation throws, the preference name itself is stored and returned in place
            // of a Base64 key, and later reads return that same text.
            val newSecretKey = try {
                Base64.encodeToString(generateRandomAESKeyWithSize256().encoded, Base64.DEFAULT)
            } catch (e: Throwable){ randomAESKey }
            EncryptedStore.getStore().edit().putString(randomAESKey, newSecretKey).commit()
            return newSecretKey
        }

        return  storedSecretKey
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateRandomAESKeyWithSize256(): SecretKey {
        return generateRandomKey("AES", 256)
    }

    /**
     * Wraps the bytes as given, with no length check; the key size depends only on what was
     * stored.
     */
    fun loadAESKeyFromBytes(bytes: ByteArray): SecretKeySpec {
        return SecretKeySpec(bytes, "AES")
    }


    /**
     * Only reads, so a false result is not turned into a new key; getOrCreateRandomAESKeyBase64Str
     * does that.
     */
    fun isAESKeyCreated(): Boolean {
        val aesKeyStr = EncryptedStore.getStore().getString(randomAESKey, null)
        return aesKeyStr != null
    }


    fun getAESKeyOrNull(): String? {
        return EncryptedStore.getStore().getString(randomAESKey, null)
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateRandomKey(cipher: String, keySize: Int): SecretKey {
        val generator = KeyGenerator.getInstance(cipher)
        generator.init(keySize)
        return generator.generateKey()
    }
}
