/*
 * Holds an OAuth URL together with its state value, as a serializable data class.
 */
package com.binance.home

import java.io.Serializable

/**
 * oauthUrl等相关字段
 */
data class Oauth (
        var oauthUrl: String,
        var state: String
) : Serializable {
        companion object {
                /**
                 * A fixed serialization id keeps saved instances readable.
                 */
                const val serialVersionUID = -229L
        }
}
