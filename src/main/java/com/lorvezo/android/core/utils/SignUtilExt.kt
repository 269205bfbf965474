package com.lorvezo.android.core.utils

import java.security.MessageDigest

import androidx.core.util.Pools

private val pool = Pools.SynchronizedPool<MessageDigest>(4)

// Borrows a SHA-256 digest from the pool and hands it back once the block is done.
private inline fun <R> use(block: (MessageDigest) -> R): R {
    // Falls back to a fresh SHA-256 instance when the pool has none to hand out.
    val md = pool.acquire() ?: MessageDigest.getInstance("SHA-256")
    try {
        return block(md)
    } finally {
        // Returned in finally so an exception in the block still gives the digest back.
        pool.release(md)
    }
}

fun String.sha256(): ByteArray = toByteArray().sha256()

fun ByteArray.sha256(): ByteArray = use { it.digest(this) }

/**
 * Each byte becomes two lowercase hex digits, for example 0x0A gives "0a" and -1 gives "ff".
 */
fun ByteArray.toHex(): String =
    joinToString("") { it.toUByte().toString(radix = 16).padStart(2, '0') }
