/*
 * Holds Gson's reading of the create-customer reply: the new customer's id, token, status, contact
 * fields and both rule lists. Only id and rules have accessors; the other fields are read
 * directly.
 */
package datamanager.model.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResCreateCustomer {
    /**
     * Typed as Object, so Gson fills these with whatever JSON shape arrives, such as a map, list,
     * string or number.
     */
    @SerializedName("address")
    @Expose
    public Object address;
    @SerializedName("approval_expiration")
    @Expose
    public Object approvalExpiration;
    @SerializedName("date_of_birth")
    @Expose
    public Object dateOfBirth;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("extra")
    @Expose
    public Extra extra;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("id_card_number")
    @Expose
    public String idCardNumber;
    @SerializedName("missing_rules")
    @Expose
    public List<MissingRule> missingRules = null;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("occupation")
    @Expose
    public Object occupation;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("rules")
    private ArrayList<Rule> rules;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("token")
    @Expose
    public String token;

    public Integer getId() {
        return this.id;
    }

    public ArrayList<Rule> getRules() {
        return this.rules;
    }

    public void setRules(ArrayList<Rule> list) {
        this.rules = list;
    }
}
