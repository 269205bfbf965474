package datamanager.model.autocrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The auto-crop response; its additional data carries the MRZ when one was read.
 */
public class ResAutocrop {
    @SerializedName("additional_data")
    @Expose
    private AdditionalData additionalData;

    public AdditionalData getAdditionalData() {
        return this.additionalData;
    }

    public static class AdditionalData {
        @SerializedName("mrz")
        @Expose
        private Mrz mrz;

        public Mrz getMrz() {
            return this.mrz;
        }
    }
}
