/*
 * Wraps a list of Futures so the whole list serializes as one object.
 */
package com.binance.home

import java.io.Serializable

/**
 * Serialization succeeds only if the runtime list object is itself Serializable.
 */
class FuturesList(var list: List<Futures>) : Serializable
