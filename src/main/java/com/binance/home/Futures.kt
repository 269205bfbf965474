/*
 * Carries one futures order, with prices and quantities as strings and sides, types and flags as
 * Int codes.
 */
package com.binance.home

import java.io.Serializable

/**
 * With no serialVersionUID declared, Java serialization derives one from the class shape, so
 * changing any field breaks reading older serialized instances.
 */
class Futures(
        var orderId: String,
        var symbol: String,
        var symbolType: Int,
        var side: Int,
        var type: Int,
        var positionSide: Int,
        var origType: Int,
        var price: String,
        var origQty: String,
        var origQuoteQty: String,
        var executedQty: String,
        var executedPrice: String,
        var executedQuoteQty: String,
        var timeInForce: Int,
        var stopPrice: String,
        var reduceOnly: Int,
        var closePosition: Int,
        var activatePrice: String,
        var priceRate: String

): Serializable
