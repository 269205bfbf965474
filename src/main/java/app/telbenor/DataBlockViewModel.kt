/*
 * ViewModel that fetches data blocks through the TelbeNor accessor. When a fetched block is empty,
 * it asks the block to refresh.
 */
package app.telbenor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.data.telbenor.DataBlock
import com.data.telbenor.TelbeNor
import com.data.telbenor.asMetaOperator

class DataBlockViewModel : ViewModel() {
    private val telbeNor = TelbeNor.accessor()

    fun <T : DataBlock> loadDataBlock(clazz: Class<T>?): T? {
        // A null class returns null without querying the accessor.
        val result = clazz?.let(telbeNor::getDataBlock)
        // The "== true" check skips both a null result and a non-empty block.
        if (result?.isEmpty() == true) {
            result.asMetaOperator()?.let {
                it.refresh()
            }
        }
        return result
    }

    companion object {
        fun from(fragmentOwner: Fragment): DataBlockViewModel {
            // The ViewModel is scoped to the fragment, so repeat calls return the same instance.
            return ViewModelProviders.of(fragmentOwner)[DataBlockViewModel::class.java]
        }
    }
}
