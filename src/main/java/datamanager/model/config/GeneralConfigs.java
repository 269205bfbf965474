/*
 * Gson fills the fields from the keys in each SerializedName, and the class crosses Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the same 29 fields in
 * the same order. A Parcel holds no field names, so any field added, removed or moved must change
 * in both places in step; otherwise every later field reads the wrong value. Strings use
 * writeString and readString, which carry null, and the boxed Integer and Boolean use writeValue
 * and readValue so that their null survives as well.
 */
package datamanager.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The theme and the shared texts of the config response ("general_configs"). Every field is left
 * null when its key is absent, so callers fall back to their own defaults.
 */
public class GeneralConfigs implements Parcelable {
    /**
     * Colours and texts are kept as the raw strings from the JSON; nothing here parses or checks
     * them.
     */
    @SerializedName("appBackground")
    private String appBackground;
    @SerializedName("appFontColor")
    private String appFontColor;
    @SerializedName("topBarBackground")
    private String topBarBackground;
    @SerializedName("primaryButtonBackgroundColor")
    private String primaryButtonBackgroundColor;
    @SerializedName("loaderColor")
    private String loaderColor;
    @SerializedName("successIconColor")
    private String successIconColor;
    @SerializedName("successInfo1Text")
    private String successInfo1Text;
    @SerializedName("successInfo2Text")
    private String successInfo2Text;
    @SerializedName("okText")
    private String okText;
    @SerializedName("permissionDeniedText")
    private String permissionDeniedText;
    @SerializedName("changePermissionText")
    private String changePermissionText;
    /**
     * A primitive, so an absent key leaves false rather than null. It is parcelled as the int 1 or
     * 0.
     */
    @SerializedName("hideLogo")
    private boolean hideLogo;
    /**
     * Boxed, so an absent key stays null; readValue and writeValue keep that null across a parcel.
     */
    @SerializedName("buttonRadiusAndroid")
    private Integer buttonRadiusAndroid;
    @SerializedName("primaryButtonTextColor")
    private String primaryButtonTextColor;
    @SerializedName("primaryButtonBorderColor")
    private String primaryButtonBorderColor;
    /**
     * Gson matches the string in the annotation, not the field name, so renaming the field does
     * not change parsing.
     */
    @SerializedName("secondaryButtonTextColor")
    private String secorndaryButtonTextColor;
    @SerializedName("secondaryButtonBorderColor")
    private String secorndaryButtonBorderColor;
    @SerializedName("appFontColorDisabled")
    private String mAppFontColorDisabled;
    @SerializedName("topBarFontColor")
    private String topBarFontColor;
    @SerializedName("continueText")
    private String continueText;
    @SerializedName("confirmText")
    private String confirmText;
    @SerializedName("tryAgainText")
    private String tryAgainText;
    @SerializedName("uploadPdf")
    private String uploadPdf;
    @SerializedName("mainTitleText")
    private String mainTitleText;
    @SerializedName("cropManuallyText")
    private String cropManuallyText;
    @SerializedName("cropAndUploadText")
    private String cropAndUpoloadText;
    @SerializedName("successTitle")
    private String successsTitle;
    @SerializedName("successHeaderText")
    private String successHeaderText;
    /**
     * A boxed Boolean, so null (key absent) stays distinct from an explicit false.
     */
    @SerializedName("skipConfirmation")
    private Boolean skipConfirmation;

    /**
     * With this constructor, every field starts null, except hideLogo, which starts false, until
     * Gson sets the keys it finds.
     */
    public GeneralConfigs() {
    }

    /**
     * Reads in exactly writeToParcel's order: for example, the twelfth value is hideLogo as an int
     * and the thirteenth is buttonRadiusAndroid as a tagged value.
     */
    protected GeneralConfigs(Parcel in) {
        appBackground = in.readString();
        appFontColor = in.readString();
        topBarBackground = in.readString();
        primaryButtonBackgroundColor = in.readString();
        loaderColor = in.readString();
        successIconColor = in.readString();
        successInfo1Text = in.readString();
        successInfo2Text = in.readString();
        okText = in.readString();
        permissionDeniedText = in.readString();
        changePermissionText = in.readString();
        // Any non-zero int reads as true; writeToParcel only ever writes 1 or 0.
        hideLogo = in.readInt() != 0;
        // readValue returns null when writeValue wrote a null field, so the cast leaves
        // buttonRadiusAndroid null.
        buttonRadiusAndroid = (Integer) in.readValue(Integer.class.getClassLoader());
        primaryButtonTextColor = in.readString();
        primaryButtonBorderColor = in.readString();
        secorndaryButtonTextColor = in.readString();
        secorndaryButtonBorderColor = in.readString();
        mAppFontColorDisabled = in.readString();
        topBarFontColor = in.readString();
        continueText = in.readString();
        confirmText = in.readString();
        tryAgainText = in.readString();
        uploadPdf = in.readString();
        mainTitleText = in.readString();
        cropManuallyText = in.readString();
        cropAndUpoloadText = in.readString();
        successsTitle = in.readString();
        successHeaderText = in.readString();
        // This must stay the last read, matching the last write, so the two sides end at the same
        // position.
        skipConfirmation = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * flags are not read; every field is written the same way whatever the flags hold.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appBackground);
        dest.writeString(appFontColor);
        dest.writeString(topBarBackground);
        dest.writeString(primaryButtonBackgroundColor);
        dest.writeString(loaderColor);
        dest.writeString(successIconColor);
        dest.writeString(successInfo1Text);
        dest.writeString(successInfo2Text);
        dest.writeString(okText);
        dest.writeString(permissionDeniedText);
        dest.writeString(changePermissionText);
        // Written as 1 or 0; the constructor turns it back into a boolean by comparing with zero.
        dest.writeInt(hideLogo ? 1 : 0);
        dest.writeValue(buttonRadiusAndroid);
        dest.writeString(primaryButtonTextColor);
        dest.writeString(primaryButtonBorderColor);
        dest.writeString(secorndaryButtonTextColor);
        dest.writeString(secorndaryButtonBorderColor);
        dest.writeString(mAppFontColorDisabled);
        dest.writeString(topBarFontColor);
        dest.writeString(continueText);
        dest.writeString(confirmText);
        dest.writeString(tryAgainText);
        dest.writeString(uploadPdf);
        dest.writeString(mainTitleText);
        dest.writeString(cropManuallyText);
        dest.writeString(cropAndUpoloadText);
        dest.writeString(successsTitle);
        dest.writeString(successHeaderText);
        dest.writeValue(skipConfirmation);
    }

    @Override
    public int describeContents() {
        // Zero states that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<GeneralConfigs> CREATOR = new Creator<GeneralConfigs>() {
        @Override
        public GeneralConfigs createFromParcel(Parcel in) {
            return new GeneralConfigs(in);
        }

        @Override
        public GeneralConfigs[] newArray(int size) {
            // Returns an array of nulls of the requested size for unparcelling arrays of this
            // type.
            return new GeneralConfigs[size];
        }
    };

    public String getAppBackground() {
        return appBackground;
    }

    public String getAppFontColor() {
        return appFontColor;
    }

    public String getTopBarBackground() {
        return topBarBackground;
    }

    public String getPrimaryButtonBackgroundColor() {
        return primaryButtonBackgroundColor;
    }

    public String getLoaderColor() {
        return loaderColor;
    }

    public String getSuccessIconColor() {
        return successIconColor;
    }

    public String getSuccessInfo1Text() {
        return successInfo1Text;
    }

    public String getSuccessInfo2Text() {
        return successInfo2Text;
    }

    public String getOkText() {
        return okText;
    }

    public String getPermissionDeniedText() {
        return permissionDeniedText;
    }

    public String getChangePermissionText() {
        return changePermissionText;
    }

    /**
     * Boxes the primitive, so this never returns null, unlike getSkipConfirmation.
     */
    public Boolean getHideLogo() {
        return hideLogo;
    }

    /**
     * May return null when the key was absent, so callers unboxing it to an int must check first.
     */
    public Integer getButtonRadiusAndroid() {
        return buttonRadiusAndroid;
    }

    public String getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public String getPrimaryButtonBorderColor() {
        return primaryButtonBorderColor;
    }

    public String getSecorndaryButtonTextColor() {
        return secorndaryButtonTextColor;
    }

    public String getSecorndaryButtonBorderColor() {
        return secorndaryButtonBorderColor;
    }

    public String getmAppFontColorDisabled() {
        return mAppFontColorDisabled;
    }

    public String getTopBarFontColor() {
        return topBarFontColor;
    }

    public String getContinueText() {
        return continueText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getTryAgainText() {
        return tryAgainText;
    }

    public String getUploadPdf() {
        return uploadPdf;
    }

    public String getMainTitleText() {
        return mainTitleText;
    }

    public String getCropManuallyText() {
        return cropManuallyText;
    }

    public String getCropAndUpoloadText() {
        return cropAndUpoloadText;
    }

    public String getSuccesssTitle() {
        return successsTitle;
    }

    public String getSuccessHeaderText() {
        return successHeaderText;
    }

    /**
     * Null when the config sent no such key.
     */
    public Boolean getSkipConfirmation() {
        return skipConfirmation;
    }
}
