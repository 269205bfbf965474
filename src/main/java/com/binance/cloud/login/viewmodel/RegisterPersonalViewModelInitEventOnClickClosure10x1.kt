/*
 * Maps a picked position to the RCountry at that index in model.countryList and passes its nameEn
 * and code to checkCityResult.
 */
package com.binance.cloud.login.viewmodel

import binance.app.constants.data.RCountry

//region 国家地区选择
internal class RegisterPersonalViewModelInitEventOnClickClosure10x1(model: RegisterPersonalViewModel) : (Int) -> Unit {

    private val model = model

    override fun invoke(position: Int) {
        // Throws if countryList is still null or the position lies outside the list.
        val country = model.countryList!!.list[position] as RCountry
        model.checkCityResult(country.nameEn, country.code)
    }
}
//endregion
