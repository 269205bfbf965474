/*
 * Holds one customer's details, filled by Gson from a JSON response with each property bound to
 * its snake_case key. Every property starts as null or an empty list, so a key absent from the
 * JSON keeps that default.
 */
package datamanager.model.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ResCustomerDetail {
    @SerializedName("address")
    @Expose
    var address: Address? = null

    @SerializedName("aml_last_check")
    @Expose
    var amlLastCheck: String? = null

    @SerializedName("aml_status")
    @Expose
    var amlStatus: Boolean? = null

    /**
     * Typed Any?, so Gson stores whatever JSON value arrives: a String, a Double for any number, a
     * Boolean, a list or a map.
     */
    @SerializedName("approval_expiration")
    @Expose
    var approvalExpiration: Any? = null

    @SerializedName("company_id")
    @Expose
    var companyId: Int? = null

    @SerializedName("company_short_code")
    @Expose
    var companyShortCode: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null

    @SerializedName("token")
    @Expose
    var customerToken: String? = null
        /**
         * Only this class may assign it, but Gson still fills the backing field from the "token"
         * key by reflection.
         */
        private set

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("date_of_birth")
    @Expose
    var dateOfBirth: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("extra")
    @Expose
    var extra: Extra? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("id_card_number")
    @Expose
    var idCardNumber: String? = null

    @SerializedName("last_status_update")
    @Expose
    var lastStatusUpdate: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("nationality")
    @Expose
    var nationality: String? = null

    @SerializedName("occupation")
    @Expose
    var occupation: String? = null

    /**
     * Untyped like approvalExpiration, as are risk and type.
     */
    @SerializedName("passport_number")
    @Expose
    var passportNumber: Any? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("photo")
    @Expose
    var photo: String? = null

    @SerializedName("risk")
    @Expose
    var risk: Any? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("type")
    @Expose
    var type: Any? = null

    /**
     * An explicit JSON null is set by reflection, so this and missingRules can be null at runtime
     * despite their non-null type.
     */
    @SerializedName("rules")
    @Expose
    var rules: ArrayList<Rule> = arrayListOf()

    @SerializedName("missing_rules")
    @Expose
    var missingRules: List<MissingRule> = emptyList()
}
