/*
 * Lazily builds one EncryptedSharedPreferences file. Its master-key alias comes from
 * createOrGetMasterKey. init must run before the first getStore, because the lateinit context is
 * read there. getStore caches the instance in a volatile field with double-checked locking. The
 * alias is taken from the first of three sources that yields one: a string saved in a separate
 * plain preferences file, the MasterKeys default alias, or a newly generated AndroidKeyStore RSA
 * key pair whose public key text is then saved.
 */
package com.cloud.lib.common.utils.security

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.security.auth.x500.X500Principal

@SuppressLint("StaticFieldLeak")
object EncryptedStore {
    private lateinit var context: Context
    private val fileName = "data_EncryptedStore"
    private val preferenceKey = "preferenceKey"
    private val publicKey     = "publicKey"
    private var sharedPreferences: SharedPreferences? = null
    @Volatile
    private var storeCache: SharedPreferences? = null

    /**
     * Only the first context is kept; later calls are ignored.
     */
    fun init(context: Context) {
        if (!EncryptedStore::context.isInitialized) {
            EncryptedStore.context = context
        }
    }


    fun getStore(): SharedPreferences {
        return storeCache ?: synchronized(this) {
            // Checked again inside the lock so only one thread creates the instance; getOrThrow
            // rethrows a creation failure and leaves the cache null, so the next call tries again.
            storeCache ?: runCatching {
                EncryptedSharedPreferences.create(
                    fileName,
                    createOrGetMasterKey(context),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }.getOrThrow().also { storeCache = it }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    private fun createOrGetMasterKey(context: Context): String {
        // The plain preferences handle is cached in the field after the first lookup.
        val sharedPreferences = sharedPreferences
            ?: context.getSharedPreferences(preferenceKey, Context.MODE_PRIVATE).also { this@EncryptedStore.sharedPreferences = it}
        // A saved string takes priority, so once the RSA path has stored its text, every later
        // call returns it.
        sharedPreferences.getString(publicKey, null)?.let<String, Unit> {
            return it
        }

        // Failures from MasterKeys are swallowed and fall through to key-pair generation; a
        // successful alias here is returned without being saved.
        runCatching {
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        }.getOrNull()?.let<String, Unit> {
            return it
        }

        val locale = Locale.getDefault()
        // The default locale is forced to English during key pair generation and restored
        // afterwards, also when generation throws.
        Locale.setDefault(Locale.ENGLISH)
        val keyPair = try {

        // Create a start and end time, for the validity range of the key pair that's about to be
        // generated.
        val start = GregorianCalendar()
        val end = GregorianCalendar()
        // The key pair is valid for 100 years from the moment of generation.
        end.add(Calendar.YEAR, 100)

        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias("keyAlias")
            .setSubject(X500Principal("CN=" + "keyAlias"))
            .setSerialNumber(BigInteger.valueOf(Math.abs(473180977).toLong()))
            .setStartDate(start.time)
            .setEndDate(end.time)
            .build()

        val kpg: KeyPairGenerator = KeyPairGenerator.getInstance(
            "RSA",
            "AndroidKeyStore"
        )
        kpg.initialize(spec)
        kpg.generateKeyPair()
        } finally {
            Locale.setDefault(locale)
        }

        // The text form of the public key, not an alias created by MasterKeys, becomes the
        // master-key string passed to EncryptedSharedPreferences; commit saves it so the next call
        // takes the early return.
        val generate = keyPair.public.toString()
        sharedPreferences.edit().putString(publicKey, generate).commit()
        return generate
    }

}
