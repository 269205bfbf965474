/*
 * Wrapper holding a nullable list of SymbolExrateModel entries.
 */
package com.binance.common.library.utils

import java.util.ArrayList

class Model {
    var list: ArrayList<SymbolExrateModel>? = null
}
