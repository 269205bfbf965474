/*
 * Holds a single observable hasData flag for quarterly positions, starting as true until a value
 * is posted.
 */
package binance.app.wallet.module.modle

import androidx.lifecycle.MutableLiveData
import com.binance.common.library.base.simple.BaseSimpleViewModel

class WalletQuarterlyPositionsViewModel : BaseSimpleViewModel() {

    /**
     * 是否有数据
     */
    var hasData: MutableLiveData<Boolean> = MutableLiveData(true)

}
