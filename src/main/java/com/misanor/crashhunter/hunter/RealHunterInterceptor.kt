/*
 * Runs the registered interceptors in order. Each process call hands the interceptor at index a
 * new chain at index + 1, so calling process on that chain moves to the next interceptor. Running
 * past the end, or any error thrown along the way, yields NO.
 */
package com.misanor.crashhunter.hunter

import com.misanor.crashhunter.utils.LogUtils

/**
 * 拦截器链实现. 拦截器的组装和执行
 *
 */
class RealHunterInterceptor(
    /** 当前的数据  */
    val data: HunterData,
    /** 当前拦截的位置  */
    val index: Int = 0
) : IHunterInterceptor.Chain {

    /**
     * 执行当前拦截器 并返回结果
     */
    override fun process(): CrashResponse {
        return try {
            if (index == 0) LogUtils.log("RealHunterInterceptor process start, interceptors size: ${interceptors.size}")
            // With two interceptors, index 2 is reached only when both passed the request on.
            if (interceptors.isEmpty() || index >= interceptors.size) {//如果当前index超出或者没有拦截器，则直接返回NO
                LogUtils.log("RealHunterInterceptor process end, and return CrashResponse.NO: ${interceptors.size}, index: $index")
                CrashResponse.NO
            } else {
                //将下个拦截器封装到新的链；而创建一个新的拦截器链，并在其中设置当前处理进度索引；
                val nextChain = RealHunterInterceptor(data, index + 1)
                //获取当前拦截器，交给这个拦截器去处理这个拦截器链
                interceptors[index].intercept(nextChain)
            }
        } catch (e: Throwable) {
            LogUtils.log("RealHunterInterceptor process error and return CrashResponse.NO : ${e.stackTraceToString()}")
            CrashResponse.NO
        }
    }


    override fun request(): HunterData {
        return data
    }


    companion object {
        /**
         * interceptors reads this once on first access, so reassigning lazyInterceptors later has
         * no effect; set it before the first process call.
         */
        internal var lazyInterceptors: Lazy<List<IHunterInterceptor>> = lazy { mutableListOf<IHunterInterceptor>() }

        /** 所有的拦截器  */
        internal val interceptors: List<IHunterInterceptor> by lazy { lazyInterceptors.value }
    }
}
