/*
 * Gson-mapped leverage status code; isOpen is true only for status 1.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class LeverageStatusDto(
     @SerializedName("status")
     var status : Int,
){
     fun isOpen() = status == 1
}
