/*
 * Loads withdraw addresses alongside coin configs, copies each coin's logo onto the matching
 * addresses, reads the whitelist switch, and sends whitelist and delete requests. Each public
 * operation launches a coroutine with launchOnUI, wraps the repository call in ShowLoading and
 * HideLoading events, and hands success to a callback object built with this view model. Both
 * repositories are created lazily on first access. initData loads the address list first and
 * queries whitelist status afterwards, because both are suspending calls in one coroutine.
 */
package com.cloud.account.security.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.cloud.account.api.dto.CapitalConfigsResponse
import com.cloud.account.api.dto.CapitalDetail
import com.cloud.account.api.dto.WithdrawAddressDetailItem
import com.cloud.account.api.dto.WithdrawAddressResponse
import com.cloud.account.capital.repository.CapitalRepository
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class WithdrawAddressViewModel : BaseViewModel() {

    /**
     * Kotlin lazy with an initializer object: the repository is built on first access and then
     * reused, in the default synchronized mode.
     */
    internal val securityRepository: SecurityRepository by lazy(WithdrawRepositoryFactory)

    internal val capitalRepository: CapitalRepository by lazy(CapitalRepositoryInitializer)

    val auxiliaryService: AddressViewModel by lazy(AddressListStateInitializer)

    /**
     * 获取提币地址列表和币种信息，按asset字段将币种的logoUrl写入对应地址后回调地址列表。
     *
     * @param action 地址列表回调
     */
    internal suspend fun getAddressesWithCoins(action: suspend (List<WithdrawAddressDetailItem>?) -> Unit) {
        // Both flows are cold and emit one result each, so neither request starts until combine
        // collects them.
        val withdrawFlow = flow { emit(securityRepository.getWithdrawAddress()) }
        val capitalFlow = flow { emit(capitalRepository.getCapitalConfigs()) }
        // combine runs the transform once both flows have emitted; with one emission each it runs
        // exactly once. A failed result becomes null and is still passed to collect. Exceptions
        // thrown upstream go to the catch handler instead of collect.
        combine(
            flow = withdrawFlow,
            flow2 = capitalFlow
        ) { withdrawResult, capitalResult ->
            val addresses: List<WithdrawAddressDetailItem>? = if (withdrawResult.isSuccess) {
                (withdrawResult as? ResponseHolder.Success<WithdrawAddressResponse>)?.data?.list
            } else {
                // A failed address request is reported here, and the null result skips the logo
                // merge.
                withdrawResult.processError()
                null
            }
            val coins: List<CapitalDetail>? = if (capitalResult.isSuccess) {
                (capitalResult as? ResponseHolder.Success<CapitalConfigsResponse>)?.data?.list
            } else {
                // A failed coin request does not discard the addresses; they are returned without
                // logos.
                capitalResult.processError()
                null
            }
            // Nested scan over every address and coin pair, so 3 addresses and 40 coins make 120
            // comparisons. If several coins share an asset, the last match sets the logo.
            addresses?.forEach { address ->
                coins?.forEach { coin ->
                    if (address.asset == coin.asset) {
                        // The address items are modified in place, so the list that is returned
                        // holds the updated objects.
                        address.logoUrl = coin.logoUrl
                    }
                }
            }
            addresses
        }.catch(AddressesErrorHandler(action, this@WithdrawAddressViewModel))
            .collect(AddressListCollector(action))
    }

    /**
     * 查询提币白名单开关状态并回调结果。
     *
     * @param action 开关状态回调
     */
    internal suspend fun getWhiteListStatus(action: suspend (Boolean) -> Unit) {
        // onSuccess and processError are chained on the same repository result, so the callback
        // object and the error handling both see it.
        securityRepository
            .getWithdrawWhiteListStatus()
            .onSuccess(WhiteListStatusAction(action))
            .processError()
    }

    /**
     * 启动加载地址列表的协程。
     *
     * @param loading 是否显示加载状态
     */
    fun setLoading(loading: Boolean) {
        // Emits no loading event itself; the flag goes to the coroutine object that reloads the
        // list.
        launchOnUI(LoadAddressListCoroutine(loading, this))
    }

    /**
     * 判断是否已开启2FA双重验证。
     *
     * @return Boolean，true=已开启2FA，false=未开启
     */
    fun isTwoFactorEnabled(): Boolean {
        // A plain synchronous repository query, run without launching a coroutine.
        return securityRepository.hasOpen2FA()
    }

    /**
     * 初始化提币地址管理页面数据：依次加载地址列表和白名单开关状态，完成后关闭加载动画。
     */
    fun initData() {
        launchOnUI {
            emitEvent(ShowLoading(true))
            // Suspends until the address list has been delivered to its callback, so the whitelist
            // query below starts only after that.
            getAddressesWithCoins(InitAddressListAction(this@WithdrawAddressViewModel))
            getWhiteListStatus(InitWhiteListStatusAction(this@WithdrawAddressViewModel))
            // Sent only after both loads have returned, so one loading indicator covers both
            // requests.
            emitEvent(HideLoading)
        }
    }

    /**
     * 开启提币白名单。
     *
     * @param authType 验证类型
     * @param code 对应验证类型的验证码
     */
    fun openWithdrawWhiteList(authType: String, code: String) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            securityRepository
                .openWithdrawWhiteList(authType, code)
                .onSuccess(OpenWhiteListAction(this@WithdrawAddressViewModel))
                .processError(OpenWhiteListCallback(this@WithdrawAddressViewModel))
            emitEvent(HideLoading)
        }
    }

    /**
     * 关闭提币白名单。
     *
     * @param emailCode 邮箱验证码
     * @param smsCode 短信验证码
     * @param googleCode Google验证码
     */
    fun closeWithdrawWhiteList(emailCode: String, smsCode: String?, googleCode: String?) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            securityRepository
                .closeWithdrawWhiteList(emailCode, smsCode, googleCode)
                .onSuccess(CloseWhiteListAction(this@WithdrawAddressViewModel))
                .processError(CloseWhiteListCallback(this@WithdrawAddressViewModel))
            emitEvent(HideLoading)
        }
    }

    /**
     * 将地址加入提币白名单。
     *
     * @param addressIds 提币地址ID列表
     * @param emailCode 邮箱验证码
     * @param smsCode 短信验证码
     * @param googleCode Google验证码
     */
    fun addToWithdrawWhiteList(
        addressIds: List<Int>,
        emailCode: String, smsCode: String?, googleCode: String?
    ) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            securityRepository
                .addToWithdrawWhiteList(addressIds, emailCode, smsCode, googleCode)
                .onSuccess(WithdrawAddToWhiteListAction(this@WithdrawAddressViewModel, addressIds))
                .processError()
            emitEvent(HideLoading)
        }
    }

    /**
     * 将地址从提币白名单中移除。
     *
     * @param context UI上下文
     * @param addressIds 提币地址ID列表
     */
    fun removeFromWithdrawWhiteList(context: Context, addressIds: List<Int>) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            securityRepository
                .removeFromWithdrawWhiteList(addressIds)
                .onSuccess(RemoveWhiteListCoroutine(this@WithdrawAddressViewModel, context, addressIds))
                .processError()
            emitEvent(HideLoading)
        }
    }

    /**
     * 删除提币地址。
     *
     * @param context UI上下文
     * @param addressIds 提币地址ID列表
     */
    fun deleteWithdrawAddress(context: Context, addressIds: List<Int>) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            securityRepository
                .deleteWithdrawAddress(addressIds)
                .onSuccess(DeleteAddressAction(this@WithdrawAddressViewModel, context, addressIds))
                .processError()
            emitEvent(HideLoading)
        }
    }

    /**
     * 根据操作类型执行对应的地址管理操作。
     *
     * @param context UI上下文
     * @param option 操作类型
     * @param addressIds 目标提币地址ID列表，为空时不执行操作
     */
    fun runOption(
        context: FragmentActivity,
        option: WithdrawAddressOption,
        addressIds: List<Int>?
    ) {
        // A null addressIds makes the branch a no-op, with no request and no loading event.
        // Options other than the two listed fall to the empty else branch.
        when (option) {
            WithdrawAddressOption.DELETE_WITHDRAW_ADDRESS ->
                addressIds?.let { deleteWithdrawAddress(context, it) }

            WithdrawAddressOption.REMOVE_WITHDRAW_WHITELIST ->
                addressIds?.let { removeFromWithdrawWhiteList(context, it) }

            else -> {
            }
        }
    }

}
