/*
 * Builds a request body with a single nfc string, which Gson serializes under the key nfc; the
 * Builder holds the value until build copies it into a new instance.
 */
package datamanager.model.upload;

import com.google.gson.annotations.SerializedName;

public class ReqNfcOnly {
    @SerializedName("nfc")
    private String mNfc;

    public static class Builder {
        private String mNfc;

        public ReqNfcOnly build() {
            ReqNfcOnly reqNfcOnly = new ReqNfcOnly();
            ReqNfcOnly.setNfc(reqNfcOnly, this.mNfc);
            return reqNfcOnly;
        }

        public Builder withNfc(String nfc) {
            this.mNfc = nfc;
            return this;
        }
    }

    public static void setNfc(ReqNfcOnly reqNfcOnly, String nfc) {
        reqNfcOnly.mNfc = nfc;
    }

    public String getNfc() {
        return this.mNfc;
    }
}
