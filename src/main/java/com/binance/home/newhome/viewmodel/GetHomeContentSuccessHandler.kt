/*
 * Chooses the Turkish or English home description by the current app language and publishes it as
 * the home content.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.repo.entity.HomeContent
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils

class GetHomeContentSuccessHandler(private val viewModel: HomeViewModel) : suspend (HomeContent?) -> Unit {
    override suspend fun invoke(data: HomeContent?) {
        // Every language other than Turkish gets the English text. A missing entity, description
        // or text falls through to an empty string.
        val updateContent = if (LanguageUtils.curLanguage == Language.TURKISH) {
            data?.homeDescription?.tr
        } else {
            data?.homeDescription?.en
        }
        viewModel.contentLiveData.value = updateContent ?: ""
    }
}
