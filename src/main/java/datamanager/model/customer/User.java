/*
 * A Gson model with setters for the person details nested in Address under the key user. Each new
 * Address creates one.
 */
package datamanager.model.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The person details that the digital contract step keeps under the customer's address.
 */
public class User {
    /** Empty until the customer gives one (a new customer's record has none). */
    @SerializedName("occupation")
    @Expose
    private String occupation = "";
    /**
     * Unlike occupation, this field and the two below start null, so Gson's default settings leave
     * them out of the JSON until they are set.
     */
    @SerializedName("identification_type")
    @Expose
    private String identificationType;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("place_of_birth")
    @Expose
    private String placeOfBirth;

    public String getOccupation() {
        return this.occupation;
    }

    /**
     * Accepts null, which replaces the empty default; with Gson's default settings, the key is
     * then dropped from the JSON.
     */
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getIdentificationType() {
        return this.identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getNationality() {
        return this.nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPlaceOfBirth() {
        return this.placeOfBirth;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }
}
