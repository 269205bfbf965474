/*
 * A request body built through setters and written by Gson under the annotated keys. Its address
 * starts as a fresh Address, which holds a fresh User, so even before any address field is set,
 * the body carries a nested address object whose user has an empty occupation.
 */
package datamanager.model.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of the customer update: the fields the user entered; null ones are left out of the JSON. A new
 * record has an address with its person details (the contract step fills them in).
 */
public class CustomerNewInfo {
    /**
     * Boxed, so a record without an id holds null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Sent under the key date_of_birth; this class stores the string as given, with no check of
     * its format.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String birthdate;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    /**
     * Starts non-null, so getAddress().getUser() can be filled in place without creating either
     * object.
     */
    @SerializedName("address")
    @Expose
    private Address address = new Address();
    @SerializedName("middle_name")
    @Expose
    private String middleName;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * This city and province are separate from the Address's own; setting one pair does not touch
     * the other.
     */
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("province")
    @Expose
    private String province;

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

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthdate() {
        return this.birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getOccupation() {
        return this.occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public Address getAddress() {
        return this.address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
