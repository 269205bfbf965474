/*
 * Cycles through a fixed list of four strings, publishing the next one as a Bean on mLiveData each
 * time buttonClick runs.
 */
package com.binance.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.bean.Bean

class BeanViewModel : BaseAppViewModel() {

    /* 测试用例 */
    private val array: Array<String> = arrayOf(
        "Mine One Fragment",
        "Mine Two click",
        "Mine Three click",
        "Mine Fragment"
    )

    /* 测试用例 */
    private var num: Int = 0

    var mLiveData: MutableLiveData<Bean> = MutableLiveData(Bean())

    fun buttonClick() {
        Log.i("BeanViewModel", ">>>buttonClick")
        // The index wraps back to 0 once it reaches the array size, so the fifth click shows the
        // first string again.
        if (num >= array.size) {
            num = 0;
        }
        var data: String = array[num]
        mLiveData.value = Bean(data)
        num++;
        Log.i("BeanViewModel", "递增 >>> " + num + " ,data >>> " + data)
    }

}
