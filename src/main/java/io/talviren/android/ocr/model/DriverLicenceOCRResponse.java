/*
 * Holds the text fields of one driver licence read: six values prefixed ocrQr or ocr, plus city,
 * state and district, each stored as a String with a public getter and setter. Nothing is computed
 * or checked here. Callers fill the object through setters, read it back through getters, and
 * toString renders every field. The class declares no constructor, so a new instance starts with
 * all nine fields null.
 */
package io.talviren.android.ocr.model;

public class DriverLicenceOCRResponse {

    /**
     * All nine fields are plain Strings, including the two ...Check values, so callers that
     * compare them must do so as text. Setters keep whatever they receive, null and empty strings
     * included.
     */
    private String ocrQrApproval;
    private String ocrQrLicenceId;
    private String ocrQrIdentityNo;
    private String ocrQrIdentityNoCheck;
    private String ocrQrLicenceIdCheck;
    private String ocrLicenceType;
    private String city;
    private String state;
    private String district;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getOcrLicenceType() {
        return ocrLicenceType;
    }

    public String getOcrQrApproval() {
        return ocrQrApproval;
    }

    public String getOcrQrIdentityNo() {
        return ocrQrIdentityNo;
    }

    public String getOcrQrIdentityNoCheck() {
        return ocrQrIdentityNoCheck;
    }

    public String getOcrQrLicenceId() {
        return ocrQrLicenceId;
    }

    public String getOcrQrLicenceIdCheck() {
        return ocrQrLicenceIdCheck;
    }

    public String getState() {
        return state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setOcrLicenceType(String ocrLicenceType) {
        this.ocrLicenceType = ocrLicenceType;
    }

    public void setOcrQrApproval(String ocrQrApproval) {
        this.ocrQrApproval = ocrQrApproval;
    }

    public void setOcrQrIdentityNo(String ocrQrIdentityNo) {
        this.ocrQrIdentityNo = ocrQrIdentityNo;
    }

    public void setOcrQrIdentityNoCheck(String ocrQrIdentityNoCheck) {
        this.ocrQrIdentityNoCheck = ocrQrIdentityNoCheck;
    }

    public void setOcrQrLicenceId(String ocrQrLicenceId) {
        this.ocrQrLicenceId = ocrQrLicenceId;
    }

    public void setOcrQrLicenceIdCheck(String ocrQrLicenceIdCheck) {
        this.ocrQrLicenceIdCheck = ocrQrLicenceIdCheck;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Fields print in declaration order. ocrQrApproval and the two ...Check values appear
        // bare, while the rest are wrapped in single quotes, so a null quoted field prints as
        // 'null' and cannot be told apart from the text null.
        return "{" +
                "ocrQrApproval=" + ocrQrApproval +
                ", ocrQrLicenceId='" + ocrQrLicenceId + '\'' +
                ", ocrQrIdentityNo='" + ocrQrIdentityNo + '\'' +
                ", ocrQrIdentityNoCheck=" + ocrQrIdentityNoCheck +
                ", ocrQrLicenceIdCheck=" + ocrQrLicenceIdCheck +
                ", ocrLicenceType='" + ocrLicenceType + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", district='" + district + '\'' +
                '}';
    }
}
