/*
 * Parcels a list of CountryTelephoneItem as one object. writeToParcel writes the size and then
 * each item's four strings. createFromParcel must read in that same order, and it delegates each
 * item to CountryTelephoneItem.CREATOR.
 */
package com.cloud.account.api.dto

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CountryTelResponse(var list:ArrayList<CountryTelephoneItem>):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest:Parcel, flags:Int) {
        list.run {
            dest.writeInt(this.size)
            this.forEach {
                it.writeToParcel(dest,flags)
            }
        }
    }

    companion object CREATOR:Parcelable.Creator<CountryTelResponse>{
        override fun createFromParcel(parcel:Parcel): CountryTelResponse {
            val list = ArrayList<CountryTelephoneItem>()
            // The count read here bounds the loop, so a count of 0 returns an empty list.
            parcel.readInt().also {
                for (i in 0 until it){
                    list.add(CountryTelephoneItem.CREATOR.createFromParcel(parcel))
                }
            }
            return CountryTelResponse(list)
        }

        override fun newArray(size:Int) = arrayOfNulls<CountryTelResponse?>(size)

    }

}
