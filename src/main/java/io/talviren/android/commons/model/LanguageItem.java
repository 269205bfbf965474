/*
 * Holds one localized string entry, a key and its text, tied by id to a language pack header. Gson
 * fills the fields from the JSON keys named in each SerializedName annotation, so renaming a field
 * keeps its JSON name unless the annotation changes too.
 */
package io.talviren.android.commons.model;

import com.google.gson.annotations.SerializedName;

public class LanguageItem {

    @SerializedName("id")
    private int id;

    @SerializedName("langKey")
    private String langKey;

    @SerializedName("langValue")
    private String langValue;

    @SerializedName("languagePackHeaderId")
    private int languagePackHeaderId;

    /**
     * No-argument constructor that Gson can use to create an instance before setting the fields
     * from JSON.
     */
    public LanguageItem() {}

    /**
     * Note the argument order: key and value come before the two ids.
     */
    public LanguageItem(String langKey, String langValue, int id, int languagePackHeaderId) {
        this.langKey = langKey;
        this.langValue = langValue;
        this.id = id;
        this.languagePackHeaderId = languagePackHeaderId;
    }

    public int getId() {
        return id;
    }

    public String getLangKey() {
        return langKey;
    }

    public String getLangValue() {
        return langValue;
    }

    public int getLanguagePackHeaderId() {
        return languagePackHeaderId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public void setLangValue(String langValue) {
        this.langValue = langValue;
    }

    public void setLanguagePackHeaderId(int languagePackHeaderId) {
        this.languagePackHeaderId = languagePackHeaderId;
    }

    @Override
    public String toString() {
        return "LanguageItem{" +
                "langKey='" + langKey + '\'' +
                ", langValue='" + langValue + '\'' +
                ", id=" + id +
                ", languagePackHeaderId=" + languagePackHeaderId +
                '}';
    }

}
