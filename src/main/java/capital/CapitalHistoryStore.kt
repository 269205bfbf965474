package capital

import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.capital.utils.CapitalHistoryModel
import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.common.utils.LocalStore

class CapitalHistoryStore {

    object Holder {
        val store = CapitalHistoryStore()
    }

    var model: CapitalHistoryModel? = null

    /**
     * 返回最新的提币列表
     */
    fun addCapital(capital: CapitalDetail): MutableList<CapitalDetail>? {
        // The stored history is read first, so the new entry joins it instead of replacing it
        getDetails()
        if (model == null) {
            model = CapitalHistoryModel()
        }
        model?.addCapital(capital)
        LocalStore.getInstance().put(
            InternalStoreKey.getKeyWithEnv("store_cloud_capital_history"),
            GsonUtils.toJson(model)
        )
        return model?.capital
    }

    /**
     * 清除内存和文件缓存的提币历史
     */
    fun clear() {
        model?.clear()
        model = null
        LocalStore.getInstance().remove(InternalStoreKey.getKeyWithEnv("store_cloud_capital_history"))
    }

    /**
     * 获取提币信息，从内存和文件缓存中获取
     */
    fun getDetails(): MutableList<CapitalDetail>? {
        if (model != null) {
            return model?.capital
        }
        val content =
            LocalStore.getInstance().getString(InternalStoreKey.getKeyWithEnv("store_cloud_capital_history"))
        if (content.isNullOrEmpty()) {
            return null
        }
        model = GsonUtils.fromJson(
            content,
            CapitalHistoryModel::class.java
        )
        return model?.capital
    }

    companion object {
        fun getStore(): CapitalHistoryStore {
            return Holder.store
        }
    }
}
