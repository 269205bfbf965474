/*
 * Empty abstract base through which this module's activities extend BaseActivity.
 */
package com.binance.common.library.base

import com.x.library.base.BaseActivity

abstract class BaseCommonActivity :BaseActivity() {
}
