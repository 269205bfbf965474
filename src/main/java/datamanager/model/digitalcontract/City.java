/*
 * Gson fills the two fields from the JSON keys id and name, and the getters and setters read and
 * write them with no checks.
 */
package datamanager.model.digitalcontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city of a country (GET country/{countryId}/city).
 */
public class City {
    /**
     * Boxed, so an id absent from the JSON stays null, not zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
