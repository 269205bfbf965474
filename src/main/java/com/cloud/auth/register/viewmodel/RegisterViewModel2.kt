/*
 * Supports the registration screen: it completes typed email text from a fixed list of domain
 * suffixes. It also sends the pre-verification request off the main thread and passes any non-null
 * result to a separate view model.
 */
package com.cloud.auth.register.viewmodel

import com.cloud.auth.register.repository.RegisterRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO

class RegisterViewModel2 : BaseViewModel() {
    private val repository by lazy { RegisterRepository() }
    val resultViewModel by lazy { PreVerifyViewModel() }
    val emailSuffixes = listOf(
        "@gmail.com",
        "@hotmail.com",
        "@outlook.com",
        "@icloud.com",
        "@yahoo.com",
        "@mail.com"
    )

    /**
     * 根据关键字推荐邮件
     */
    fun suggestEmails(keyword: String): List<String> {
        // Holds the index of the last '@', or -1; on the reversed string only the first hit is
        // recorded, and that is the original's last '@'.
        var at = -1
        // 取最后一个 '@' 的位置
        keyword.reversed().forEachIndexed { i, c ->
            if (c == '@' && at == -1) {
                at = keyword.length - i - 1
                return@forEachIndexed
            }
        }
        return mutableListOf<String>().apply {
            if (at == -1) {
                // With no '@', for example "bob", all six suffixes are appended.
                addAll(emailSuffixes.map { keyword + it })
            } else {
                addAll(emailSuffixes.filter { it.startsWith(keyword.substring(at)) }
                    .map { keyword.substring(0, at) + it })
            }
        }
    }


    fun preVerifyRegister(email: String, validate: String, challenge: String, seccode: String) {
        launchOnIO {
            // A null success body posts nothing to resultViewModel.
            repository.preVerifyRegister(email, validate, challenge, seccode).onSuccess {
                it?.let {
                    resultViewModel.postPreVerifyResult(it)
                }
            }.processError()
        }
    }
}
