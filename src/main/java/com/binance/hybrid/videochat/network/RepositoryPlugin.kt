/*
 * Wraps a non-blank tag in a one-entry map under internalRequestTag; a null or blank tag gives an
 * empty map.
 */
package com.binance.hybrid.videochat.network

/**
 * 统一仓储参数组装（RepositoryTag）
 */
object RepositoryPlugin {
    fun assembleTag(tag: String?): Map<String, String> {
        if (tag.isNullOrBlank()) return mapOf()
        return mapOf(RepositoryTag.internalRequestTag to tag)
    }
}
