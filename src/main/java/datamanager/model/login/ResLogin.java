/*
 * Holds Gson's reading of a login reply: token, name, email, company id, groups and available
 * documents, each with a getter and a setter. Each field stays null when its key is absent.
 */
package datamanager.model.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResLogin {
    @SerializedName("available_documents")
    private List<String> mAvailableDocuments;
    /**
     * Kept as a String, so any numeric use needs parsing, which fails on text that is not a
     * number.
     */
    @SerializedName("company_id")
    private String mCompanyId;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("groups")
    private List<String> mGroups;
    @SerializedName("name")
    private String mName;
    @SerializedName("token")
    private String mToken;

    /**
     * Returns the stored list itself, so changes made by a caller alter this object's state.
     */
    public List<String> getAvailableDocuments() {
        return this.mAvailableDocuments;
    }

    public String getCompanyId() {
        return this.mCompanyId;
    }

    public String getEmail() {
        return this.mEmail;
    }

    public List<String> getGroups() {
        return this.mGroups;
    }

    public String getName() {
        return this.mName;
    }

    public String getToken() {
        return this.mToken;
    }

    public void setAvailableDocuments(List<String> availableDocuments) {
        this.mAvailableDocuments = availableDocuments;
    }

    public void setCompanyId(String companyId) {
        this.mCompanyId = companyId;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setGroups(List<String> groups) {
        this.mGroups = groups;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setToken(String token) {
        this.mToken = token;
    }
}
