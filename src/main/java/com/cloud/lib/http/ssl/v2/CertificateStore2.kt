/*
 * Keeps pinned certificate digests per hostname in an encrypted MMKV store, each stored as one
 * JSON-serialized CertificateDigest2 under its hostname key. saveEncrypts wipes the store,
 * decrypts each remote domain's certificate keys through AesUtils, saves the results, and then
 * marks the data as coming from the remote source. Until that happens in the current process,
 * getAll adds DEFAULT_DOMAINS_V2 entries for hostnames that are not stored. A companion initialize
 * must run before the first getInstance call, because the instance opens its store when it is
 * constructed.
 */
package com.cloud.lib.http.ssl.v2

import android.content.Context
import com.cloud.lib.http.gson.GsonParser
import com.cloud.lib.http.ssl.AesUtils
import com.cloud.lib.http.ssl.DEFAULT_DOMAINS_V2
import com.cloud.lib.http.ssl.v2.data.CertContent
import com.cloud.lib.http.ssl.v2.data.CertificateDigest2
import com.cloud.lib.http.ssl.v2.data.DomainCert
import com.cloud.lib.http.ssl.v2.data.DomainInfo2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.cloud.lib.common.utils.NativeLibLoader

/**
 * Store trusted certificates and loads it.
 *
 *      CertificateStore2.initialize(appContext)
 * */
class CertificateStore2 {
    private val cache = MMKV.mmkvWithID(MMKV_NAME, MMKV.SINGLE_PROCESS_MODE, MMKV_CRYPT_KEY)
    private val gson = GsonParser.getGson()
    /**
     * This flag is kept only in memory and resets on each process start. Once saveEncrypts sets
     * it, nothing here clears it.
     */
    private var hasGetFromRemote = false

    /**
     * Loads all certificates from the store.
     */
    fun getAll(): List<CertificateDigest2> {
        val set = mutableSetOf<CertificateDigest2>()
        // map is used only for its side effect. A hostname with a missing or unparsable value
        // still adds a placeholder digest, and the set drops entries that are equal as data
        // classes.
        cache?.allKeys()?.map { hostname ->
            set.add(getCert(hostname))
        }

        // 如果没有远程配置，使用默认配置
        if (!hasGetFromRemote) {
            for (domainInfo in DEFAULT_DOMAINS_V2) {
                // A stored entry wins over a default with the same hostname. For example, if the
                // store holds A and the defaults list A and B, only B's default is added.
                if (!set.any { it.hostname == domainInfo.domain }) {
                    val domain = domainInfo.domain
                    val certs = domainInfo.certificates.map { domainCert ->
                        CertContent(domainCert.key, domainCert.name)
                    }
                    set.add(CertificateDigest2(domain, certs))
                }
            }
        }
        // This branch fills the set only when a remote save left the store empty, or when there
        // are no defaults. In that case the full default list is returned.
        if (set.isEmpty()) {
            for (domainInfo in DEFAULT_DOMAINS_V2) {
                val domain = domainInfo.domain
                val certs = domainInfo.certificates.map { domainCert ->
                    CertContent(domainCert.key, domainCert.name)
                }
                set.add(CertificateDigest2(domain, certs))
            }
        }
        return set.toList()
    }
    /**
     * Loads cert with [hostname].
     */
    fun getCert(hostname: String): CertificateDigest2 {
        val joinString = cache?.decodeString(hostname)
        // A missing or empty value yields a digest holding one empty CertContent, so callers never
        // get null.
        return if (joinString.isNullOrEmpty()) {
            CertificateDigest2(
                hostname,
                listOf(CertContent("", ""))
            )
        } else {
            try {
                val type = object : TypeToken<CertificateDigest2>() {}.type
                // A null parse result gets the same placeholder as a missing value.
                gson.fromJson(joinString, type) ?: CertificateDigest2(
                    hostname,
                    listOf(CertContent("", ""))
                )

            } catch (e: Exception) {
                // Parse failures are printed and mapped to the placeholder; they are never
                // rethrown.
                e.printStackTrace()
                CertificateDigest2(
                    hostname,
                    listOf(CertContent("", ""))
                )
            }
        }
    }

    fun hasGetFromRemote(): Boolean {
        return hasGetFromRemote
    }

    /**
     * Save the [cert] for [hostname]
     */
    fun save(hostname: String, cert: CertificateDigest2) {
        // This overwrites any earlier value stored for the hostname.
        cache?.encode(hostname, gson.toJson(cert))
    }

    fun saveEncrypt(
        hostname: String,
        domainCerts: List<DomainCert>,
    ) {
        val contents = domainCerts.map { domainCert ->
            val decrypt = AesUtils.decrypt(domainCert.key) ?: ""
            CertContent(decrypt, domainCert.name)
        }
        save(hostname, CertificateDigest2(hostname, contents))
    }

    fun saveEncrypts(
        list: ArrayList<DomainInfo2>
    ) {
        // 清除缓存
        cache?.clearAll()
        if (list.isNotEmpty()) {
            list.forEach {
                saveEncrypt(it.domain, it.certificates)
            }
        }
        // The flag is set even for an empty list, which stops getAll from merging defaults.
        hasGetFromRemote = true
    }

    companion object {
        private const val MMKV_NAME = "Cloud-SSL"
        private const val MMKV_CRYPT_KEY = "Cloud-SSL"

        /**
         * Initialize MMKV.
         */
        @JvmStatic
        fun initialize(context: Context) {
            MMKV.initialize(context) { libName -> NativeLibLoader.loadLibraryWithFallback(context, libName) }
        }

        /**
         * Initialize MMKV. set [rootDir]
         */
        @JvmStatic
        fun initialize(context: Context, rootDir: String) {
            // This works like the other initialize but stores files under rootDir. The callback
            // loads MMKV's native library through NativeLibLoader.
            MMKV.initialize(context, rootDir) { libName -> NativeLibLoader.loadLibraryWithFallback(context, libName) }
        }

        @Volatile
        private var instance: CertificateStore2? = null
        @JvmStatic
        fun getInstance(): CertificateStore2 {
            // The second null check inside synchronized, together with the @Volatile instance,
            // stops two racing threads from each creating a store.
            return instance ?: synchronized(this) {
                instance ?: CertificateStore2().also {
                    instance = it
                }
            }
        }
    }
}
