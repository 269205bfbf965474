/*
 * Shows a full-height, searchable list of providers and reports the tapped one to a callback given
 * at creation. Callers may push data through updateProviders before or after the view exists: the
 * list is kept in providers and copied to the adapter either at once or later in setupViews.
 * Typing in the search bar refilters that stored list into the adapter. An item tap passes the
 * tapped entry to the callback and closes the dialog. Closing also clears the search text.
 */
package com.cloud.crypto.declaration.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationDialogChooseProviderBinding
import com.cloud.crypto.databinding.CryptoDeclarationListItemProviderBinding
import com.cloud.crypto.declaration.model.response.Provider
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

class ChooseProviderDialogFragment : NuiBaseDialogFragment2() {
    private lateinit var binding: CryptoDeclarationDialogChooseProviderBinding
    private var selectedProvider: Provider? = null
    private var onSelected: ((Provider) -> Unit)? = null

    /**
     * Built with the fragment, so updateProviders can fill it before onCreateCustomView runs.
     */
    private val adapter = ProviderAdapter()
    /**
     * Full, unfiltered source list; the search filter always reads from here, never from the
     * adapter.
     */
    private val providers = mutableListOf<Provider>()
    /**
     * Fallback entry, matched elsewhere by its code "others" rather than by identity.
     */
    private val otherProvider = Provider("Others", "others")
    init {
        setCustomHeight(WindowManager.LayoutParams.MATCH_PARENT)
        setUseShowAndHideMode(true)
    }

    /**
     * Guards UI updates from updateProviders, which may run before binding is inflated.
     */
    private fun isViewCreated() = this::binding.isInitialized

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CryptoDeclarationDialogChooseProviderBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the search text so the next time the dialog is shown it does not start with the
        // old query.
        binding.searchBar.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.searchBar.setOnTextActionListener {
            dismissDialog()
        }
        binding.searchBar.setOnInputListener {
            filterProviders(it)
        }

        adapter.setOnItemClickListener(object : OnItemClickListener<CryptoDeclarationListItemProviderBinding> {
            override fun onItemClick(binding: CryptoDeclarationListItemProviderBinding, position: Int) {
                // position indexes the adapter's current, possibly filtered, list, so the entry is
                // read from the adapter and not from providers.
                onSelected?.invoke(adapter.getItem(position))
                dismissDialog()
            }
        })
    }

    private fun setupViews() {
        val context = requireContext()

        val tvActionSearch = binding.searchBar.getTextActionView()
        tvActionSearch.setTextColor(context.getColorRes(R.color.Color_PrimaryText))

        // Animations are turned off, so replacing the whole list on each keystroke redraws at
        // once.
        binding.rvList.itemAnimator = null
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.setHasFixedSize(true)
        binding.rvList.adapter = adapter

        // Applies providers stored by an earlier updateProviders call; with none stored, the empty
        // view shows instead.
        binding.rvList.visibility = if (providers.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (providers.isEmpty()) View.VISIBLE else View.GONE

        adapter.setList(providers)
    }

    private fun filterProviders(keyword: String) {
        val lowercaseKeyword = keyword.lowercase()
        // Case-insensitive substring match: keyword "ALPHA" becomes "alpha" and keeps "Alpha
        // Wallet" but drops "Beta".
        val filteredList = if (lowercaseKeyword.isNotBlank()) {
            providers.filter { it.name.lowercase().contains(lowercaseKeyword) }
                .toMutableList()
        } else {
            // A blank or whitespace-only keyword keeps the whole stored list.
            providers
        }

        // Always add "Others" option if not present
        if (filteredList.none { it.code == otherProvider.code }) {
            filteredList.add(otherProvider)
        }

        binding.rvList.visibility = if (filteredList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (filteredList.isEmpty()) View.VISIBLE else View.GONE

        adapter.setList(filteredList)
    }

    /**
     * Replaces the stored list and saves selectedProvider in its field; the views are refreshed
     * now only if they exist, otherwise setupViews applies the list later.
     */
    fun updateProviders(providers: List<Provider>, selectedProvider: Provider?) {
        this.providers.clear()
        this.providers.addAll(providers)

        // Add "Others" option if providers list is empty
        if (this.providers.isEmpty()) {
            this.providers.add(otherProvider)
        }

        this.selectedProvider = selectedProvider
        if (isViewCreated()) {
            binding.rvList.visibility = if (this.providers.isNotEmpty()) View.VISIBLE else View.GONE
            binding.emptyView.visibility = if (this.providers.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(this.providers)
        }
    }

    inner class ProviderAdapter : BaseQuickVBAdapter<Provider, CryptoDeclarationListItemProviderBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<CryptoDeclarationListItemProviderBinding>,
            position: Int,
            item: Provider
        ) {
            holder.binding.tvName.text = item.name
        }
    }

    companion object Factory {
        /**
         * The callback is kept in a field set on the new instance, not in the fragment's
         * arguments.
         */
        fun newInstance(selectedClick: (Provider) -> Unit): ChooseProviderDialogFragment {
            return ChooseProviderDialogFragment().apply {
                onSelected = selectedClick
            }
        }
    }
}
