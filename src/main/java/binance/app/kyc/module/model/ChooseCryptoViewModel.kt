/*
 * Shows six fixed string resources as a list on the choose-crypto screen and closes that screen
 * with the entry the user taps. The constructor stores the host activity and the binding, then
 * builds the list at once. Because of that, the host must already be a ChooseCryptoActivity with
 * its layout bound when this view model is created.
 */
package binance.app.kyc.module.model

import android.view.View
import android.widget.Adapter
import app.kyc.crypto.ChooseCryptoAdapter
import binance.app.kyc.module.R
import binance.app.kyc.module.activity.ChooseCryptoActivity
import binance.app.kyc.module.databinding.ActivityCryptoDialogBinding
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import app.calendar.BaseRecyclerAdapter.OnItemClickListener2

class ChooseCryptoViewModel(view : BaseFragmentActivity, binding: ActivityCryptoDialogBinding):BaseAppViewModel (){
    val mBinding: ActivityCryptoDialogBinding
    private val view: BaseFragmentActivity
    var addressActivity: ChooseCryptoActivity

    init {
        // The cast throws ClassCastException if the host activity is not a ChooseCryptoActivity.
        addressActivity = view as ChooseCryptoActivity
        this.view = view
        mBinding = binding
        getData()
    }

    fun getData(){
        // Entries are added in resource order, and the list shows them in that order.
        val list:MutableList<String> = arrayListOf()
        this.view.getString(R.string.a).let {
            list.add(it)
        }
        this.view.getString(R.string.n).let {
            list.add(it)
        }
        this.view.getString(R.string.j).let {
            list.add(it)
        }
        this.view.getString(R.string.k).let {
            list.add(it)
        }
        this.view.getString(R.string.l).let {
            list.add(it)
        }
        this.view.getString(R.string.m).let {
            list.add(it)
        }

        // The empty-state view is hidden every time, since the list built above always has six
        // entries.
        mBinding.tvNoDataShow.visibility = View.GONE
        val walletListAdapter =
            ChooseCryptoAdapter(
                view,
                list
            )
        walletListAdapter.setOnItemClickListener(object : OnItemClickListener2<String> {
            override fun onItemClick(
                parent: Adapter?,
                view: View?,
                data: List<String?>?,
                position: Int
            ) {
                // Hands the tapped string back to the activity through finishWithChoice; a null
                // data list passes null instead.
                addressActivity.finishWithChoice(data?.get(position))
            }
        })
        mBinding?.listView?.adapter = walletListAdapter
    }
}
