/*
 * Holds the result of one MRZ check as twenty-three String fields. Fourteen values run from
 * mrzBirthDate to mrzSurname, four of them ...Hash entries; then comes barcodeData, then eight
 * status values from mrzDigitCheckSum to mrzFinalChecksumVerified. The class does no parsing,
 * verification or conversion: whatever produces the check fills it through setters, and consumers
 * read it through getters. toString lists every field in declaration order. With no declared
 * constructor, a new instance starts with every field null.
 */
package io.talviren.android.ocr.model;

public class MRZCheckResponse {

    /**
     * Dates, sex and document number stay as text exactly as set. Nothing here checks their format
     * or length, so an empty string and null are both accepted and kept distinct.
     */
    private String mrzBirthDate;
    private String mrzBirthDateHash;
    private String mrzCountry;
    private String mrzDocumentNumber;
    private String mrzDocumentNumberHash;
    private String mrzDocumentType;
    private String mrzExpiryDate;
    private String mrzExpiryDateHash;
    /**
     * mrzFinalHash sits with the value fields, while mrzFinalChecksumVerified sits among the
     * status fields at the end of the list.
     */
    private String mrzFinalHash;
    private String mrzName;
    private String mrzNationality;
    private String mrzOptionalData;
    private String mrzSex;
    private String mrzSurname;
    /**
     * barcodeData is set on its own, apart from the mrz-prefixed values, and toString prints it in
     * the quoted group.
     */
    private String barcodeData;
    /**
     * These eight status fields are Strings rather than booleans, so callers must compare their
     * text, and an unset status reads as null rather than false.
     */
    private String mrzDigitCheckSum;
    private String mrzOcrDataMatch;
    private String chipExists;
    private String mrzDataExists;
    private String mrzDocumentNoChecksumVerified;
    private String mrzBirthDateChecksumVerified;
    private String mrzExpiryDateChecksumVerified;
    private String mrzFinalChecksumVerified;

    /**
     * Getters and setters are ordered alphabetically rather than by field. Each one is a direct
     * field read or write; no copy is needed because String is immutable.
     */
    public String getBarcodeData() {
        return barcodeData;
    }

    public String getChipExists() {
        return chipExists;
    }

    public String getMrzBirthDate() {
        return mrzBirthDate;
    }

    public String getMrzBirthDateChecksumVerified() {
        return mrzBirthDateChecksumVerified;
    }

    public String getMrzBirthDateHash() {
        return mrzBirthDateHash;
    }

    public String getMrzCountry() {
        return mrzCountry;
    }

    public String getMrzDataExists() {
        return mrzDataExists;
    }

    /**
     * Returns the stored text as is. The class does not derive it from the four
     * ...ChecksumVerified values, so it reflects only what was last set.
     */
    public String getMrzDigitCheckSum() {
        return mrzDigitCheckSum;
    }

    public String getMrzDocumentNoChecksumVerified() {
        return mrzDocumentNoChecksumVerified;
    }

    public String getMrzDocumentNumber() {
        return mrzDocumentNumber;
    }

    public String getMrzDocumentNumberHash() {
        return mrzDocumentNumberHash;
    }

    public String getMrzDocumentType() {
        return mrzDocumentType;
    }

    public String getMrzExpiryDate() {
        return mrzExpiryDate;
    }

    public String getMrzExpiryDateChecksumVerified() {
        return mrzExpiryDateChecksumVerified;
    }

    public String getMrzExpiryDateHash() {
        return mrzExpiryDateHash;
    }

    public String getMrzFinalChecksumVerified() {
        return mrzFinalChecksumVerified;
    }

    public String getMrzFinalHash() {
        return mrzFinalHash;
    }

    public String getMrzName() {
        return mrzName;
    }

    public String getMrzNationality() {
        return mrzNationality;
    }

    public String getMrzOcrDataMatch() {
        return mrzOcrDataMatch;
    }

    public String getMrzOptionalData() {
        return mrzOptionalData;
    }

    public String getMrzSex() {
        return mrzSex;
    }

    public String getMrzSurname() {
        return mrzSurname;
    }

    /**
     * Setters accept any value, including null, and a later call simply replaces the earlier one.
     */
    public void setBarcodeData(String barcodeData) {
        this.barcodeData = barcodeData;
    }

    public void setChipExists(String chipExists) {
        this.chipExists = chipExists;
    }

    public void setMrzBirthDate(String mrzBirthDate) {
        this.mrzBirthDate = mrzBirthDate;
    }

    public void setMrzBirthDateChecksumVerified(String mrzBirthDateChecksumVerified) {
        this.mrzBirthDateChecksumVerified = mrzBirthDateChecksumVerified;
    }

    public void setMrzBirthDateHash(String mrzBirthDateHash) {
        this.mrzBirthDateHash = mrzBirthDateHash;
    }

    public void setMrzCountry(String mrzCountry) {
        this.mrzCountry = mrzCountry;
    }

    public void setMrzDataExists(String mrzDataExists) {
        this.mrzDataExists = mrzDataExists;
    }

    public void setMrzDigitCheckSum(String mrzDigitCheckSum) {
        this.mrzDigitCheckSum = mrzDigitCheckSum;
    }

    public void setMrzDocumentNoChecksumVerified(String mrzDocumentNoChecksumVerified) {
        this.mrzDocumentNoChecksumVerified = mrzDocumentNoChecksumVerified;
    }

    public void setMrzDocumentNumber(String mrzDocumentNumber) {
        this.mrzDocumentNumber = mrzDocumentNumber;
    }

    public void setMrzDocumentNumberHash(String mrzDocumentNumberHash) {
        this.mrzDocumentNumberHash = mrzDocumentNumberHash;
    }

    public void setMrzDocumentType(String mrzDocumentType) {
        this.mrzDocumentType = mrzDocumentType;
    }

    public void setMrzExpiryDate(String mrzExpiryDate) {
        this.mrzExpiryDate = mrzExpiryDate;
    }

    public void setMrzExpiryDateChecksumVerified(String mrzExpiryDateChecksumVerified) {
        this.mrzExpiryDateChecksumVerified = mrzExpiryDateChecksumVerified;
    }

    public void setMrzExpiryDateHash(String mrzExpiryDateHash) {
        this.mrzExpiryDateHash = mrzExpiryDateHash;
    }

    public void setMrzFinalChecksumVerified(String mrzFinalChecksumVerified) {
        this.mrzFinalChecksumVerified = mrzFinalChecksumVerified;
    }

    public void setMrzFinalHash(String mrzFinalHash) {
        this.mrzFinalHash = mrzFinalHash;
    }

    public void setMrzName(String mrzName) {
        this.mrzName = mrzName;
    }

    public void setMrzNationality(String mrzNationality) {
        this.mrzNationality = mrzNationality;
    }

    public void setMrzOcrDataMatch(String mrzOcrDataMatch) {
        this.mrzOcrDataMatch = mrzOcrDataMatch;
    }

    public void setMrzOptionalData(String mrzOptionalData) {
        this.mrzOptionalData = mrzOptionalData;
    }

    /**
     * The value is stored unchanged, with any code or letter case kept as given.
     */
    public void setMrzSex(String mrzSex) {
        this.mrzSex = mrzSex;
    }

    public void setMrzSurname(String mrzSurname) {
        this.mrzSurname = mrzSurname;
    }

    @Override
    public String toString() {
        // The first fifteen fields are wrapped in single quotes and the eight status fields are
        // not. A null quoted field therefore prints as 'null', while a null status prints as null.
        // For an instance with only mrzSex set to F, the output contains mrzSex='F',
        // mrzSurname='null' and chipExists=null.
        return "{" +
                "mrzBirthDate='" + mrzBirthDate + '\'' +
                ", mrzBirthDateHash='" + mrzBirthDateHash + '\'' +
                ", mrzCountry='" + mrzCountry + '\'' +
                ", mrzDocumentNumber='" + mrzDocumentNumber + '\'' +
                ", mrzDocumentNumberHash='" + mrzDocumentNumberHash + '\'' +
                ", mrzDocumentType='" + mrzDocumentType + '\'' +
                ", mrzExpiryDate='" + mrzExpiryDate + '\'' +
                ", mrzExpiryDateHash='" + mrzExpiryDateHash + '\'' +
                ", mrzFinalHash='" + mrzFinalHash + '\'' +
                ", mrzName='" + mrzName + '\'' +
                ", mrzNationality='" + mrzNationality + '\'' +
                ", mrzOptionalData='" + mrzOptionalData + '\'' +
                ", mrzSex='" + mrzSex + '\'' +
                ", mrzSurname='" + mrzSurname + '\'' +
                ", barcodeData='" + barcodeData + '\'' +
                ", mrzDigitCheckSum=" + mrzDigitCheckSum +
                ", mrzOcrDataMatch=" + mrzOcrDataMatch +
                ", chipExists=" + chipExists +
                ", mrzDataExists=" + mrzDataExists +
                ", mrzDocumentNoChecksumVerified=" + mrzDocumentNoChecksumVerified +
                ", mrzBirthDateChecksumVerified=" + mrzBirthDateChecksumVerified +
                ", mrzExpiryDateChecksumVerified=" + mrzExpiryDateChecksumVerified +
                ", mrzFinalChecksumVerified=" + mrzFinalChecksumVerified +
                '}';
    }
}
