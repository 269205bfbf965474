/*
 * Gson TypeToken that keeps CapitalList's type available for parsing at runtime.
 */
package binance.app.wallet.module.modle

import binance.app.constants.data.CapitalList

import com.google.gson.reflect.TypeToken

class CheckWalletViewModelGetDataClosure2 : TypeToken<CapitalList>() {}
