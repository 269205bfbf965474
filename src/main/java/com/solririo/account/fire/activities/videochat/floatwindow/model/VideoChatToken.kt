/*
 * Holds the session values for a video chat (app id, channel, duration, start time, token, uid),
 * mapped from JSON by Gson and passed between Android components as a Parcelable. writeToParcel
 * and the nested Creator must handle the fields in the same fixed order, and CREATOR exposes that
 * Creator as the static field the framework looks up.
 */
package com.solririo.account.fire.activities.videochat.floatwindow.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoChatToken(
    @SerializedName("appId")
    @Expose
    var appId: String = "",
    @SerializedName("channel")
    @Expose
    var channel: String = "",
    @SerializedName("duration")
    @Expose
    var duration: Int = 0,
    @SerializedName("startMillis")
    @Expose
    var startMillis: String = "",
    @SerializedName("token")
    @Expose
    var token: String = "",
    @SerializedName("uid")
    @Expose
    var uid: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(channel)
        parcel.writeInt(duration)
        parcel.writeString(startMillis)
        parcel.writeString(token)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoChatToken> {
        override fun createFromParcel(parcel: Parcel): VideoChatToken {
            // Reads the six values in the order writeToParcel wrote them. The !! on each string
            // relies on the writer never storing null, which holds while the fields stay non-null.
            return VideoChatToken(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoChatToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoChatToken> = Creator()
    }
}
