/*
 * Carries an error reply read from JSON as a code, a description and a message code; because it
 * extends Throwable it can also be thrown or passed along an error path.
 */
package datamanager.model;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse extends Throwable {
    @SerializedName("code")
    private int mCode;
    /**
     * Gson fills this only from the key spelled exactly as annotated.
     */
    @SerializedName("descrption")
    private String mDescription;
    @SerializedName("messageCode")
    private String mMessageCode;

    public int getCode() {
        return this.mCode;
    }

    public String getDescription() {
        return this.mDescription;
    }

    public String getMessageCode() {
        return this.mMessageCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setMessageCode(String messageCode) {
        this.mMessageCode = messageCode;
    }
}
