/*
 * Holds the data for one call route as a mutable data class, readable and writable by Gson through
 * the exposed, serialized field names and passable between Android components as a Parcelable.
 * Every field defaults to an empty string, except type, which defaults to 0. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: twelve strings, with the int type in the
 * ninth slot, between userName and size.
 */
package com.solririo.account.fire.activities.videochat.floatwindow.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *     @desciption :音视频呼叫时基本数据model
 * </pre>
 */
data class VideoChatRouteData(

    @Expose
    @SerializedName("channelId")
    var channelId: String = "",

    @Expose
    @SerializedName("appId")
    var appId: String = "",

    @Expose
    @SerializedName("token")
    var token: String = "",

    @Expose
    @SerializedName("uid")
    var uid: String = "",

    @Expose
    @SerializedName("senderName")
    var senderName: String = "",

    @Expose
    @SerializedName("deviceId")
    var deviceId: String = "",

    @Expose
    @SerializedName("requestToken")
    var requestToken: String = "",

    @Expose
    @SerializedName("userName")
    var userName: String = "",

    @Expose
    @SerializedName("type")
    var type: Int = 0,

    @Expose
    @SerializedName("size")
    var size: String = "",

    @Expose
    @SerializedName("callSenderId")
    var callSenderId: String = "",

    @Expose
    @SerializedName("trTitleContent")
    var trTitleContent: String = "",

    @Expose
    @SerializedName("trContent")
    var trContent: String = ""

) : Parcelable {

    /**
     * Returns 0 because the parcel carries only strings and an int, with no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Field order here is the parcel layout that createFromParcel reads back by position, so
     * adding, removing or reordering a property means changing both methods in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(channelId)
        writeString(appId)
        writeString(token)
        writeString(uid)
        writeString(senderName)
        writeString(deviceId)
        writeString(requestToken)
        writeString(userName)
        writeInt(type)
        writeString(size)
        writeString(callSenderId)
        writeString(trTitleContent)
        writeString(trContent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoChatRouteData> = object : Parcelable.Creator<VideoChatRouteData> {
            // Reads values positionally into the constructor in the order writeToParcel wrote
            // them; each !! throws a NullPointerException if a string slot in the parcel holds
            // null.
            override fun createFromParcel(source: Parcel): VideoChatRouteData = VideoChatRouteData(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<VideoChatRouteData?> = arrayOfNulls(size)
        }
    }
}
