/*
 * Maps a picked position to the RCountry at that index in model.citiList and passes its nameEn and
 * code to checkCitiResult.
 */
package com.binance.cloud.login.viewmodel

import binance.app.constants.data.RCountry

//region 城市选择
internal class RegisterPersonalViewModelInitEventOnClickClosure9x1(model: RegisterPersonalViewModel) : (Int) -> Unit {

    private val model = model

    override fun invoke(position: Int) {
        // Throws if citiList is still null or the position lies outside the list.
        val city = model.citiList!!.list[position] as RCountry
        model.checkCitiResult(city.nameEn, city.code)
    }
}
//endregion
