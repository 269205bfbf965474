package com.cloud.lib.common.ext

/**
 * The elements of this collection that match at least one element of [collection], by [predicate];
 * order and duplicates of this collection are kept.
 */
fun <T, R> Iterable<T>.intersect(collection: Iterable<R>, predicate: (T, R) -> Boolean): List<T> =
    filter { item -> collection.any { predicate(item, it) } }
