/*
 * Holds the general settings and the step settings of a config response, and serializes them
 * through a Parcel. writeToParcel puts a 0 or 1 marker before the general settings and a length
 * before the step list. CREATOR reads them back in that same order.
 */
package datamanager.model.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResGetConfig(
    @SerializedName("general_configs")
    val generalConfigs: GeneralConfigs? = GeneralConfigs(),

    @SerializedName("step_configs")
    val stepConfigs: List<StepConfig> = listOf(StepConfig())
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (generalConfigs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            generalConfigs.writeToParcel(parcel, flags)
        }
        // The step list is non-null, so only its length is written. For example, two steps give 1,
        // the general data, 2, and then each step.
        parcel.writeInt(stepConfigs.size)
        for (stepConfig in stepConfigs) {
            stepConfig.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResGetConfig> {
        override fun createFromParcel(parcel: Parcel): ResGetConfig {
            return ResGetConfig(
                if (parcel.readInt() == 0) null else GeneralConfigs.CREATOR.createFromParcel(
                    parcel
                ),
                mutableListOf<StepConfig>().apply {
                    for (i in 0 until parcel.readInt())
                        add(StepConfig.CREATOR.createFromParcel(parcel))
                })
        }

        override fun newArray(size: Int): Array<ResGetConfig?> {
            return arrayOfNulls(size)
        }
    }
}
