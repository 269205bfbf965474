/*
 * Passes a version list, optional general config, selected version ID and feature config between
 * Android components by writing them to a Parcel and reading them back. writeToParcel and
 * createFromParcel must keep the same order: list size, each version, general config, ID, then the
 * feature config's own fields.
 */
package ai.amani.sdk.model

import android.os.Parcel
import android.os.Parcelable
import datamanager.model.config.ResGetConfig
import datamanager.model.config.Version

data class SelectDocumentTypeModel(
        val versionList: List<Version>,
        val generalConfigs: ResGetConfig?,
        val currentVersionID: String = "",
        val featureConfig: FeatureConfig = FeatureConfig()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size comes first so createFromParcel knows how many versions to read; a list of 3
        // writes 3, then three parcelables.
        parcel.writeInt(versionList.size)
        for (version in versionList) {
            parcel.writeParcelable(version, flags)
        }
        parcel.writeParcelable(generalConfigs, flags)
        parcel.writeString(currentVersionID)
        // The feature config is written as its own raw fields with no class marker, so
        // createFromParcel reads it back directly through its creator.
        featureConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectDocumentTypeModel> {
        override fun createFromParcel(parcel: Parcel): SelectDocumentTypeModel {
            val size = parcel.readInt()
            val versionList = ArrayList<Version?>(size)
            for (i in 0 until size) {
                versionList.add(parcel.readParcelable(SelectDocumentTypeModel::class.java.classLoader))
            }
            val generalConfigs = parcel.readParcelable<ResGetConfig>(SelectDocumentTypeModel::class.java.classLoader)
            // currentVersionID is non-null when written, so the value read back is asserted
            // non-null.
            val currentVersionID = parcel.readString()!!
            val featureConfig = FeatureConfig.CREATOR.createFromParcel(parcel)
            // Versions are read back as nullable entries, so casting the list to List<Version> is
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            return SelectDocumentTypeModel(
                    versionList as List<Version>,
                    generalConfigs,
                    currentVersionID,
                    featureConfig
            )
        }

        override fun newArray(size: Int): Array<SelectDocumentTypeModel?> {
            return arrayOfNulls(size)
        }
    }

}
