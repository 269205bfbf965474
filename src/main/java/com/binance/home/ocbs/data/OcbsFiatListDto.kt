/*
 * Wraps a list of OcbsFiat entries in a single object.
 */
package com.binance.home.ocbs.data

import java.util.ArrayList

class OcbsFiatListDto(
    val list: ArrayList<OcbsFiat>,
)
