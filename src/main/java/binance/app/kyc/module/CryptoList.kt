/*
 * Wraps Crypto records in a list; as a plain class, instances compare by identity.
 */
package binance.app.kyc.module

class CryptoList(
    var list: List<Crypto>
)
