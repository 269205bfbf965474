/*
 * Models a language pack as received in JSON: the customer and language it belongs to, a timestamp
 * string, its id and its list of LanguageItem entries, with Gson mapping each field through its
 * SerializedName key.
 */
package io.talviren.android.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguagePack {

    @SerializedName("customerId")
    private int customerId;

    @SerializedName("language")
    private String language;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("id")
    private int id;

    /**
     * Nested JSON array; Gson builds each element as a LanguageItem, and the field stays null when
     * the key is absent from the JSON.
     */
    @SerializedName("items")
    private List<LanguageItem> items;

    public LanguagePack() {}

    public LanguagePack(int customerId, String language, String timestamp, int id, List<LanguageItem> items) {
        this.customerId = customerId;
        this.language = language;
        this.timestamp = timestamp;
        this.id = id;
        this.items = items;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the held list itself, so changes made through it show up in this pack.
     */
    public List<LanguageItem> getItems() {
        return items;
    }

    public String getLanguage() {
        return language;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(List<LanguageItem> items) {
        this.items = items;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // The items entry is printed through each LanguageItem's own toString.
        return "LanguagePack{" +
                "customerId=" + customerId +
                ", language='" + language + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", id=" + id +
                ", items=" + items +
                '}';
    }

}
