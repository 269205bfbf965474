package d9

import com.chad.library.adapter.base.BaseQuickAdapter

/** The list adapter of BaseRecyclerViewAdapterHelper, under the name its callers use. */
typealias BaseAdapterExt<T, VH> = BaseQuickAdapter<T, VH>
