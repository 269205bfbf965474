/*
 * A Gson model with setters, used in the customer update body: three address strings plus a nested
 * User. The User starts as an empty instance, so callers can fill its fields at once.
 */
package datamanager.model.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer's postal address as the customer update sends it.
 */
public class Address {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("province")
    @Expose
    private String province;
    /**
     * Created along with each Address, so getUser returns a usable User unless setUser stored
     * null.
     */
    @SerializedName("user")
    @Expose
    private User user = new User();

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
