/*
 * Shows the asset tab of the quarterly wallet as a vertical list. createViewModel supplies a fresh
 * WalletQuarterlyAssetViewModel. initialize binds that view model and wires an adapter and a
 * LinearLayoutManager onto rvAsset. getIsScrollY exposes the same RecyclerView as the scroll
 * source. WalletQuarterlyFragment creates this fragment as its second tab and registers itself as
 * the listener that receives that source.
 */
package binance.app.wallet.module.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import binance.app.wallet.module.R
import binance.app.wallet.module.adapter.WalletQuarterlyAssetAdapter
import binance.app.wallet.module.databinding.FragmentWalletQuarterlyAssetBinding
import binance.app.wallet.module.modle.WalletQuarterlyAssetViewModel
import com.binance.common.library.base.simple.BaseSimpleScrollFragment
import com.x.library.pullableview.IsScrollY

/**
 * Desc:Quarterly-Assets
 */
class WalletQuarterlyAssetFragment : BaseSimpleScrollFragment<FragmentWalletQuarterlyAssetBinding, WalletQuarterlyAssetViewModel>() {

    override fun getLayout(): Int {

        return R.layout.fragment_wallet_quarterly_asset
    }

    override fun createViewModel(): WalletQuarterlyAssetViewModel {

        return WalletQuarterlyAssetViewModel()
    }

    /**
     * Binds the view model and fills the asset list; getBinding() must be non-null here.
     */
    override fun initialize() {
        // The local copy reads the base class's viewModel property once; it shadows the property
        // name and holds the same instance.
        var viewModel = viewModel
        getBinding()!!.viewModel = viewModel

        var adapter: WalletQuarterlyAssetAdapter = WalletQuarterlyAssetAdapter()

        var testItems : ArrayList<String> = arrayListOf<String>()
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")
        testItems.add("ss")

        adapter.setItems(testItems)


        // Layout manager and adapter are both set here; without a layout manager, a RecyclerView
        // lays out no children.
        var recyclerView = getBinding()!!.rvAsset
        // LinearLayoutManager lays items out vertically by default, and it takes the fragment's
        // current context.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

    }

    override fun getIsScrollY(): IsScrollY? {

        if (getBinding() != null) {
            // Because rvAsset is returned directly as an IsScrollY, the list itself must implement
            // that interface for this to compile.
            return getBinding()!!.rvAsset
        }

        return null
    }

    override fun onRefresh() {
    }
}
