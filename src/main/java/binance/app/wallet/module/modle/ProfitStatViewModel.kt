/*
 * Empty view model adding nothing to BaseSimpleViewModel's behaviour.
 */
package binance.app.wallet.module.modle

import com.binance.common.library.base.simple.BaseSimpleViewModel

class  ProfitStatViewModel: BaseSimpleViewModel()
