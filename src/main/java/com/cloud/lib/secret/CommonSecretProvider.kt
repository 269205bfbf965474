/*
 * Lazily fetches an SSL AES key and IV from native code through a holder-based singleton, and
 * caches each value once it is non-empty.
 */
package com.cloud.lib.secret

class CommonSecretProvider {
    companion object {
        @JvmStatic
        fun getInstance() = Holder.instance
    }

    private object Holder {
        val instance = CommonSecretProvider()
    }

    private var sslAesKey: String? = null
    private var sslAesIv: String? = null

    fun getSslAesKey(): String {
        // An empty native result is not treated as cached, so the next call asks native code
        // again.
        if (sslAesKey.isNullOrEmpty()) {
            sslAesKey = getSSLAESKeyFromNative()
        }
        return sslAesKey ?: ""
    }

    fun getSslAesIv(): String {
        if (sslAesIv.isNullOrEmpty()) {
            sslAesIv = getSSLAESIVFromNative()
        }
        return sslAesIv ?: ""
    }

    external fun getSSLAESKeyFromNative(): String

    external fun getSSLAESIVFromNative(): String
}
