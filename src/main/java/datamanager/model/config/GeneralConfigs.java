package datamanager.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The theme and the shared texts of the config response ("general_configs"). Every field is left
 * null when its key is absent, so callers fall back to their own defaults.
 */
public class GeneralConfigs implements Parcelable {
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
    @SerializedName("hideLogo")
    private boolean hideLogo;

    public GeneralConfigs() {
    }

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
        hideLogo = in.readInt() != 0;
    }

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
        dest.writeInt(hideLogo ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GeneralConfigs> CREATOR = new Creator<GeneralConfigs>() {
        @Override
        public GeneralConfigs createFromParcel(Parcel in) {
            return new GeneralConfigs(in);
        }

        @Override
        public GeneralConfigs[] newArray(int size) {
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

    public boolean getHideLogo() {
        return hideLogo;
    }
}
