/*
 * Empty abstract base through which this module's activities extend BaseNewActivity.
 */
package com.binance.common.library.base

import com.x.library.base.BaseNewActivity

abstract class BaseCommonNewActivity :BaseNewActivity() {
}
