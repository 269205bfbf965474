/*
 * Holds the gateway path prefixes. Each starts with a slash and has no trailing slash, so it can
 * follow a base URL directly and be followed by an endpoint path that begins with a slash.
 */
package com.binance.hybrid.videochat.network

class NetWorkPre {
    companion object{
        /**
        /margin composite asset对应网关
         */
        const val BAPI_CAPITAL = "/bapi/capital"
        const val BAPI_MARGIN = "/bapi/margin"
        const val BAPI_FUTURES = "/bapi/futures"
        const val BAPI_COMPOSITE = "/bapi/composite"
        const val BAPI_ASSET = "/bapi/asset"
        const val BAPI_FIAT = "/bapi/fiat"
        const val BAPI_C2C = "/bapi/c2c"
        const val BAPI_MP = "/bapi/mp"
        const val BAPI_HAODESK = "/bapi/haodesk"
        const val BAPI_KYC = "/bapi/kyc"
        const val BAPI_PAY = "/bapi/pay"
        const val BAPI_ACCOUNTS = "/bapi/accounts"
        const val BAPI_CARD = "/bapi/card"
        const val BAPI_FE = "/bapi/fe"
        const val BAPI_EARN = "/bapi/earn"
        const val BAPI_MBX = "/bapi/mbx"
    }


}
