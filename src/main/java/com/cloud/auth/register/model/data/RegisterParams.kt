/*
 * Carries registration inputs between screens as a Parcelable. The verify token and email are
 * required. The email code, bound phone number, SMS code and challenge token are optional and
 * mutable, so later steps can fill them in.
 */
package com.cloud.auth.register.model.data

import android.os.Parcel
import android.os.Parcelable

data class RegisterParams(
    val verifyToken: String,
    val email: String,
    var emailCode: String? = null,
    // 绑定用手机号
    var phoneNumber: String? = null,
    // 绑定手机验证码
    var smsCode: String? = null,
     var challengeToken: String? = null


) : Parcelable {
    /**
     * Reads the six strings in the same order writeToParcel writes them, so changing one side
     * alone shifts every field. The two required fields throw a NullPointerException if read back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verifyToken)
        parcel.writeString(email)
        parcel.writeString(emailCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(smsCode)
        parcel.writeString(challengeToken)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Parcelable machinery can find it and rebuild instances through the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RegisterParams> {
        override fun createFromParcel(parcel: Parcel): RegisterParams = RegisterParams(parcel)
        override fun newArray(size: Int): Array<RegisterParams?> = arrayOfNulls(size)
    }
}
