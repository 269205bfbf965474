/*
 * Wraps a list of VipRule entries in one data object.
 */
package com.binance.mine.dto

import java.util.ArrayList

data class VipRuleListDto(var list: ArrayList<VipRule>)
