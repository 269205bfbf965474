/*
 * Shows a titled, optionally searchable list of Parcelable items in a dialog and reports the
 * tapped item through a callback. create stores a Config in the arguments bundle, and
 * onViewCreated reads it back, fills the RecyclerView adapter and wires up cancel and search. The
 * Config travels as a Parcelable: its list is written item by item and its function fields are
 * written as Serializable. Each row's text, selection mark and click all consult that same config.
 */
package com.cloud.lib.uikit.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiDialogSimpleListBinding
import com.cloud.lib.uikit.ext.onDebouncedClick
import java.io.Serializable

class NuiSimpleListDialog<T : Parcelable> : NuiBaseDialogFragment2() {

    data class Config<T : Parcelable> internal constructor(
        val list: List<T>,
        val title: String,
        val displayItem: T.() -> String,
        val onItemSelected: T.() -> Unit,
        val showSearchBar: Boolean,
        val searchItem: (T.(String) -> Boolean)?,
        val selectedItem: (T.() -> Boolean)?
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: the size, the items,
         * the title, the two required functions, the flag as 0 or 1, and then the two optional
         * functions.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                MutableList(size) {
                    parcel.readParcelable(Config::class.java.classLoader)!!
                }
            },
            parcel.readString()!!,
            parcel.readSerializable() as T.() -> String,
            parcel.readSerializable() as T.() -> Unit,
            parcel.readInt() != 0,
            parcel.readSerializable() as (T.(String) -> Boolean)?,
            parcel.readSerializable() as (T.() -> Boolean)?
        )

        @Suppress("UNCHECKED_CAST")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(list.size)
            list.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeString(title)
            // Each function must also be Serializable, or these casts throw ClassCastException. A
            // null searchItem or selectedItem is written as null.
            parcel.writeSerializable(displayItem as Serializable)
            parcel.writeSerializable(onItemSelected as Serializable)
            parcel.writeInt(if (showSearchBar) 1 else 0)
            parcel.writeSerializable(searchItem as Serializable?)
            parcel.writeSerializable(selectedItem as Serializable?)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Config<*>> {
            override fun createFromParcel(parcel: Parcel): Config<*> {
                // Element types are not recorded in the parcel, so the config is rebuilt as
                // Config<Parcelable> and cast back to Config<T> by the dialog.
                return Config<Parcelable>(parcel)
            }

            override fun newArray(size: Int): Array<Config<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

    inner class ItemAdapter :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.e) {

        override fun convert(holder: BaseViewHolder, item: T) {
            holder.getView<TextView>(R.id.z).text = with(config) { item.displayItem() }
            // View k is shown only when selectedItem exists and returns true for this item.
            holder.getView<View>(R.id.k).visibility =
                if (config.selectedItem?.let { item.it() } == true) View.VISIBLE else View.GONE
            holder.itemView.onDebouncedClick {
                dismiss()
                config.onItemSelected(item)
            }
        }
    }

    protected lateinit var binding: NuiDialogSimpleListBinding

    private var adapter: ItemAdapter? = null

    private lateinit var config: Config<T>

    override fun onCreateCustomView(container: FrameLayout): View {
        binding =
            NuiDialogSimpleListBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException if the arguments hold no Config under "CONFIG", as
        // happens when the dialog was not built through create.
        config = requireArguments().getParcelable<Parcelable>("CONFIG") as? Config<T>
            ?: throw IllegalArgumentException("Config must not be null")
        adapter = ItemAdapter().apply {
            setList(config.list)
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvList.adapter = adapter
        binding.tvCancle.setOnClickListener {
            dismiss()
        }
        binding.searchGroup.visibility = if (config.showSearchBar) View.VISIBLE else View.GONE
        binding.searchBar.setOnInputListener { text ->
            // Keep only the items accepted by the configured search predicate
            val filterList = config.list.filter { config.searchItem?.invoke(it, text) == true }
            adapter?.setList(filterList)
            adapter?.notifyDataSetChanged()
            binding.rvList.visibility = if (filterList.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyView.visibility = if (filterList.isEmpty()) View.VISIBLE else View.GONE
        }
        binding.tvTitle.text = config.title
    }

    companion object {
        fun <T : Parcelable> create(
            config: Config<T>
        ): NuiSimpleListDialog<T> {
            return NuiSimpleListDialog<T>().also { dialog ->
                dialog.arguments = Bundle().apply {
                    putParcelable("CONFIG", config)
                }
                // Only searchable lists get a custom height, here Int.MAX_VALUE. Other lists keep
                // the default height.
                if (config.showSearchBar) {
                    dialog.setCustomHeight(Int.MAX_VALUE)
                }
            }
        }
    }
}
