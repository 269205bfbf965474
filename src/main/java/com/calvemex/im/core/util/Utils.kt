/*
 * Shared helpers for salted operation and message IDs, conversation IDs chosen by session type,
 * cached MD5 hashes, base64-to-protobuf conversion, and the config service, which is created by
 * reflection and kept in MellaZoServiceStore; MellaZoLog and MellaZoNetLog read their config
 * through it.
 */
package com.calvemex.im.core.util

import com.calvemex.im.core.MellaZoServiceStore
import com.calvemex.im.core.config.IMellaZoConfigService
import com.calvemex.im.core.config.MellaZoConfigService
import android.util.Base64
import com.google.protobuf.ByteString
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

object Utils {

    /**
     * MD5缓存
     */
    val md5Cache = ConcurrentHashMap<String, String>()

    /**
     * 获得时间戳字符串
     */
    fun operationIDGenerator(): String {
        // Not a pure timestamp: a random value in 0..Int.MAX_VALUE is added, so for example 1700
        // ms plus 25 gives "1725", and calls in the same millisecond rarely collide.
        return "${System.currentTimeMillis() + (0..Int.MAX_VALUE).random()}"
    }


    fun getMellaZoConfigService(): IMellaZoConfigService {
        return if (!MellaZoServiceStore.hasService(IMellaZoConfigService::class.java)) {
            val instance = ReflectUtil.newInstance(MellaZoConfigService::class.java)
            MellaZoServiceStore.addService(IMellaZoConfigService::class.java, instance)
            instance
        } else {
            MellaZoServiceStore.getService(IMellaZoConfigService::class.java)!!
        }
    }

    /**
     * 获得当前的时间戳
     */
    fun getCurrentTimestamp(): Long {
        return System.currentTimeMillis();
    }

    /**
     * 获得相应 会话id
     */
    fun getConversationIDBySessionType(sourceID: String?, sessionType: Int):String {
        // For example ("42", 2) gives "group_42"; a null sourceID becomes the text "null", and a
        // type outside 1..4 gives an empty string.
        return when(sessionType) {
            1 -> "single_$sourceID"
            2 -> "group_$sourceID"
            3 -> "super_group_$sourceID"
            4 -> "notification_$sourceID"
            else -> ""
        }
    }

    /**
     * 获得消息的 客户端id 同 MD5
     */
    fun getMsgID(sendID: String?): String {
        // The nanoTime plus random salt makes every input unique, so it is hashed without
        // going through md5Cache.
        val s = System.nanoTime().toString() + sendID + (0L..System.nanoTime()).random()
        // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters.
        return MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * MD5 算法
     */
    fun md5(s: String): String {
        // A cache hit skips hashing; if hashing throws, the input itself is returned unhashed.
        try {
            val md5 = md5Cache[s]
            if (md5 == null) {
                val digest = MessageDigest.getInstance("MD5")
                val hash = digest.digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
                md5Cache[s] = hash
                return hash
            }
            return md5
        } catch (e: Exception) {
            return s
        }
    }
}

// Written from their callers: an answer's data (base64 text) as the bytes of its protobuf message.
fun base64ToProtobufByteString(data: String?): ByteString =
    ByteString.copyFrom(Base64.decode(data ?: "", Base64.DEFAULT))

/**
 * The JVM name avoids a signature clash with the top-level function, which also compiles to a
 * method taking one String; a null or empty input yields an empty ByteString.
 */
@JvmName("base64ToProtobufByteStringOf")
fun String.base64ToProtobufByteString(): ByteString = base64ToProtobufByteString(this)
