/*
 * Builds the request body for creating a customer: email, ID card number, name and phone, which
 * Gson serializes under the annotated keys. Callers set values on the nested Builder and then call
 * build, which copies them into a new instance through the static setters.
 */
package datamanager.model.customer;

import com.google.gson.annotations.SerializedName;

public class ReqCreateCustomer {
    @SerializedName("email")
    private String mEmail;
    @SerializedName("id_card_number")
    private String mIdCardNumber;
    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;

    public static class Builder {
        private String mEmail;
        @SerializedName("id_card_number")
        private String mIdCardNumber;
        private String mName;
        private String mPhone;

        /**
         * Each call returns a new object, so one Builder can produce several requests; any value
         * never set stays null.
         */
        public ReqCreateCustomer build() {
            ReqCreateCustomer reqCreateCustomer = new ReqCreateCustomer();
            ReqCreateCustomer.setIdCardNumber(reqCreateCustomer, this.mIdCardNumber);
            ReqCreateCustomer.setName(reqCreateCustomer, this.mName);
            ReqCreateCustomer.setEmail(reqCreateCustomer, this.mEmail);
            ReqCreateCustomer.setPhone(reqCreateCustomer, this.mPhone);
            return reqCreateCustomer;
        }

        /**
         * Each with method stores one value and returns the same Builder so calls can be chained;
         * a later call for the same field overwrites the earlier value.
         */
        public Builder withEmail(String email) {
            this.mEmail = email;
            return this;
        }

        public Builder withIdCardNumber(String idCardNumber) {
            this.mIdCardNumber = idCardNumber;
            return this;
        }

        public Builder withName(String name) {
            this.mName = name;
            return this;
        }

        public Builder withPhone(String phone) {
            this.mPhone = phone;
            return this;
        }
    }

    /**
     * These setters are static and take the target object first; build uses them to fill each new
     * instance.
     */
    public static void setEmail(ReqCreateCustomer reqCreateCustomer, String email) {
        reqCreateCustomer.mEmail = email;
    }

    public static void setIdCardNumber(ReqCreateCustomer reqCreateCustomer, String idCardNumber) {
        reqCreateCustomer.mIdCardNumber = idCardNumber;
    }

    public static void setName(ReqCreateCustomer reqCreateCustomer, String name) {
        reqCreateCustomer.mName = name;
    }

    public static void setPhone(ReqCreateCustomer reqCreateCustomer, String phone) {
        reqCreateCustomer.mPhone = phone;
    }

    public String getEmail() {
        return this.mEmail;
    }

    public String getIdCardNumber() {
        return this.mIdCardNumber;
    }

    public String getName() {
        return this.mName;
    }

    public String getPhone() {
        return this.mPhone;
    }
}
