/*
 * Holds the recognized fields of one scanned document as a Serializable bean, with one getter and
 * one setter per field. Every text value, including check results such as ocrPhotoExists and
 * ocrIdValid, is stored as a String, and setters store values unchanged with no validation or
 * conversion. Detail for specific document types sits in three optional nested responses, for
 * driver licences, MRZ checks and ID cards. toString flattens the scalar fields and any nested
 * responses that are present into one line.
 */
package io.talviren.android.ocr.model;

import java.io.Serializable;

public class CardOCRMessage implements Serializable {
    /**
     * A Boolean wrapper, null until setFailed runs. Unboxing that null to boolean throws
     * NullPointerException.
     */
    private Boolean isFailed;
    private String name;
    private String surname;
    private String identityNo;
    private String birthDate;
    private String gender;
    private String nationality;
    private String userId;
    private String expireDate;
    private String imgPath;
    private String mrzString;
    private String documentType;
    private String documentCountry;
    private String documentId;
    private String motherName;
    private String fatherName;
    private String dateOfIssue;
    /**
     * Check results kept as strings. toString prints these without quotes, unlike the personal
     * fields. fcaseImg shares this declaration but is not included in toString.
     */
    private String ocrPhotoExists, ocrSignatureExists, ocrHiddenPhotoExists,
            ocrPhotoCheat, ocrDocumentExpired, ocrIdValid, ocrValidationString, barcodeDataExists,
    fcaseImg;
    /**
     * Serializing the message also serializes these nested objects, so each non-null one must
     * itself be Serializable or serialization throws NotSerializableException.
     */
    private DriverLicenceOCRResponse driverLicenceOCRResponse;
    private MRZCheckResponse mrzCheckResponse;
    private IDCardOCRResponse idCardOCRResponse;

    public String getBarcodeDataExists() {
        return barcodeDataExists;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public String getDocumentCountry() {
        return documentCountry;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentIssuer() {
        return documentIssuer;
    }

    public String getDocumentType() {
        return documentType;
    }

    public DriverLicenceOCRResponse getDriverLicenceOCRResponse() {
        return driverLicenceOCRResponse;
    }

    public String getExpireDate() {
        return expireDate;
    }

    /**
     * Returns the raw wrapper, so null means the failure state was never set.
     */
    public Boolean getFailed() {
        return isFailed;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFcaseImg() {
        return fcaseImg;
    }

    public String getGender() {
        return gender;
    }

    public IDCardOCRResponse getIdCardOCRResponse() {
        return idCardOCRResponse;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getMotherName() {
        return motherName;
    }

    public MRZCheckResponse getMrzCheckResponse() {
        return mrzCheckResponse;
    }

    public String getMrzString() {
        return mrzString;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOcrDocumentExpired() {
        return ocrDocumentExpired;
    }

    public String getOcrHiddenPhotoExists() {
        return ocrHiddenPhotoExists;
    }

    public String getOcrIdValid() {
        return ocrIdValid;
    }

    public String getOcrPhotoCheat() {
        return ocrPhotoCheat;
    }

    public String getOcrPhotoExists() {
        return ocrPhotoExists;
    }

    public String getOcrSignatureExists() {
        return ocrSignatureExists;
    }

    public String getOcrValidationString() {
        return ocrValidationString;
    }

    public String getSurname() {
        return surname;
    }

    public String getUserId() {
        return userId;
    }

    public void setBarcodeDataExists(String barcodeDataExists) {
        this.barcodeDataExists = barcodeDataExists;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setDocumentCountry(String documentCountry) {
        this.documentCountry = documentCountry;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentIssuer(String documentIssuer) {
        this.documentIssuer = documentIssuer;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDriverLicenceOCRResponse(DriverLicenceOCRResponse driverLicenceOCRResponse) {
        this.driverLicenceOCRResponse = driverLicenceOCRResponse;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Accepts null, which getFailed then returns.
     */
    public void setFailed(Boolean failed) {
        isFailed = failed;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFcaseImg(String fcaseImg) {
        this.fcaseImg = fcaseImg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCardOCRResponse(IDCardOCRResponse idCardOCRResponse) {
        this.idCardOCRResponse = idCardOCRResponse;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setMrzCheckResponse(MRZCheckResponse mrzCheckResponse) {
        this.mrzCheckResponse = mrzCheckResponse;
    }

    public void setMrzString(String mrzString) {
        this.mrzString = mrzString;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setOcrDocumentExpired(String ocrDocumentExpired) {
        this.ocrDocumentExpired = ocrDocumentExpired;
    }

    public void setOcrHiddenPhotoExists(String ocrHiddenPhotoExists) {
        this.ocrHiddenPhotoExists = ocrHiddenPhotoExists;
    }

    public void setOcrIdValid(String ocrIdValid) {
        this.ocrIdValid = ocrIdValid;
    }

    public void setOcrPhotoCheat(String ocrPhotoCheat) {
        this.ocrPhotoCheat = ocrPhotoCheat;
    }

    public void setOcrPhotoExists(String ocrPhotoExists) {
        this.ocrPhotoExists = ocrPhotoExists;
    }

    public void setOcrSignatureExists(String ocrSignatureExists) {
        this.ocrSignatureExists = ocrSignatureExists;
    }

    public void setOcrValidationString(String ocrValidationString) {
        this.ocrValidationString = ocrValidationString;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared after the setters but used like every other field. It is not part of toString.
     */
    private String documentIssuer;

    /**
     * Personal string fields are wrapped in quotes, so a null name prints as name='null'. Check
     * fields print bare, so a null ocrIdValid prints as ocrIdValid=null. Each nested response is
     * added with its own toString only when non-null. For example, with only mrzCheckResponse set,
     * the text ends with ", MRZCheckResponse=" plus that object's text and then the closing brace.
     */
    @Override
    public String toString() {
        return "CardOCRMessage{" +
                "isFailed=" + isFailed +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", identityNo='" + identityNo + '\'' +
                ", birthDate='" + birthDate + '\'' +
                ", gender='" + gender + '\'' +
                ", nationality='" + nationality + '\'' +
                ", userId='" + userId + '\'' +
                ", expireDate='" + expireDate + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", mrzString='" + mrzString + '\'' +
                ", documentType='" + documentType + '\'' +
                ", documentCountry='" + documentCountry + '\'' +
                ", documentId='" + documentId + '\'' +
                ", motherName='" + motherName + '\'' +
                ", fatherName='" + fatherName + '\'' +
                ", dateOfIssue='" + dateOfIssue + '\'' +
                ", ocrPhotoExists=" + ocrPhotoExists +
                ", ocrSignatureExists=" + ocrSignatureExists +
                ", ocrHiddenPhotoExists=" + ocrHiddenPhotoExists +
                ", ocrPhotoCheat=" + ocrPhotoCheat +
                ", ocrDocumentExpired=" + ocrDocumentExpired +
                ", ocrIdValid=" + ocrIdValid +
                ", ocrValidationString='" + ocrValidationString + '\'' +
                ", barcodeDataExists=" + barcodeDataExists +
                (idCardOCRResponse != null ?
                        (", IDCardOCRResponse=" + idCardOCRResponse) : "") +
                (mrzCheckResponse != null ?
                        (", MRZCheckResponse=" + mrzCheckResponse) : "") +
                (driverLicenceOCRResponse != null ?
                        (", DriverLicenceOCRResponse=" + driverLicenceOCRResponse) : "") +
                '}';
    }
}
