/*
 * Keeps the home screen's six function slots in LiveData, where a null entry marks an empty slot.
 * loadSavedFunctions fills the slots from local storage, or falls back through resetToDefault to
 * the admin-configured or built-in order when storage does not yield exactly six entries.
 * fillFirstEmptySlot and removeFunction edit the current list in place and republish it, and
 * isFull tells callers whether a new function must replace an existing one.
 */
package com.cloud.lite.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.AdminConfigCenter
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lite.main.repo.LiteRepo
import com.cloud.lite.main.view.LiteMainFragment
import model.FunctionType

class FunctionViewModel: BaseViewModel() {

    /**
     * 准备展示的6项功能
     */
    val functions: MutableLiveData<MutableList<FunctionType?>> = MutableLiveData()

    companion object

    /**
     * 查找空槽并填充
     */
    fun fillFirstEmptySlot(func: FunctionType) {
        // The same list object held by the LiveData is changed and then reassigned so observers
        // are notified. With no null slot, or no value yet, nothing is posted.
        val list = functions.value ?: mutableListOf()
        val index = list.indexOfFirst { it == null }
        if (index != -1) {
            list[index] = func
            functions.value = list
        }
    }

    /**
     * 当前展示的功能是否已满，即新加的功能是否要替换一个当前展示的
     */
    fun isFull(): Boolean {
        val list = functions.value ?: mutableListOf()
        // The slots count as full only with exactly six entries and no null. Six entries with one
        // null give false.
        return if (list.size != 6) {
            false
        } else {
            if (list.all { it != null }) {
                true
            } else {
                false
            }
        }
    }

    /**
     * 查询任务开关是否打开
     */
    suspend fun checkLearnEarnOpen(): Boolean {
        // A failed request is treated as closed.
        val result = LiteRepo.getMissionStatus()
        return if (result.isSuccess) {
            // A missing or non-numeric "switch" counts as 0, meaning closed (the JSON's numbers come as Double).
            val switch = ((((result as? ResponseHolder.Success)?.data as? Map<*, *>)
                ?: mapOf<String, Any>())["switch"] as? Number)?.toInt()
            (switch ?: 0) > 0
        } else {
            false
        }
    }

    /**
     * 按后台配置的排序加载功能列表，配置不可用时使用默认列表
     */
    fun loadFunctions(): ArrayList<FunctionType> {
        val functions = arrayListOf<FunctionType>()

        val liteMenus = AdminConfigCenter.getAdminConfig()?.appLiteMenus ?: arrayListOf()
        // The backend order is used only when it lists exactly six menus, sorted by ascending rank
        // in place.
        if (liteMenus.size == 6) {
            liteMenus.apply {
                sortBy { it.rank }
            }.forEach {
                try {
                    // A null or unknown name makes valueOf throw. The entry is logged and skipped,
                    // which leaves fewer than six.
                    functions.add(FunctionType.valueOf(it.name ?: ""))
                } catch (e: IllegalArgumentException) {
                    FirebaseUtil.recordException(e)
                    e.printStackTrace()
                }
            }
        }

        // Any shortfall discards the partial list and uses the fixed default order.
        if (functions.size != 6) {
            functions.clear()
            functions.add(FunctionType.FIAT_DEPOSIT)
            functions.add(FunctionType.EASY_BUY_SELL)
            functions.add(FunctionType.MARKET)
            functions.add(FunctionType.CRYPTO_DEPOSIT)
            functions.add(FunctionType.SUPPORT_CENTER)
            functions.add(FunctionType.STAKING)
        }

        return functions
    }

    /***
     * 移除一项已添加的功能
     */
    fun removeFunction(func: FunctionType) {
        val list = functions.value ?: mutableListOf()
        // Every slot equal to func is cleared, not just the first. The list is republished even
        // when nothing matched.
        for (index in list.indices) {
            if (list[index] == func) {
                list[index] = null
            }
        }
        functions.value = list
    }

    /**
     * 存储内容不可用时加载默认功能列表
     */
    fun resetToDefault() {
        functions.value = loadFunctions().toMutableList<FunctionType?>()
    }

    /**
     * 读取已存储的功能列表
     */
    fun loadSavedFunctions() {
        val functionsStore = LocalStore.getInstance().getString("key_functions_home_new", "")
        val list = LiteMainFragment.parseFunctionNames(functionsStore ?: "")
        // A stored list of any size but six is replaced by the defaults.
        if (list.size == 6) {
            functions.value = list.toMutableList<FunctionType?>()
        } else {
            resetToDefault()
        }
    }

}
