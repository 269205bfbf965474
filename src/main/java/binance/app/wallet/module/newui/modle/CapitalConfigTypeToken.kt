/*
 * Subclassing Gson's TypeToken records Capital as the type to deserialize.
 */
package binance.app.wallet.module.newui.modle

import binance.app.constants.data.Capital
import com.google.gson.reflect.TypeToken

class CapitalConfigTypeToken : TypeToken<Capital>() {}
