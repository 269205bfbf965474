/*
 * Maps a server reply of status, message and a nested TransactionResponse from JSON with Gson, and
 * prints it back as JSON-like text.
 */
package io.talviren.android.face.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.talviren.android.commons.model.TransactionResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServerResponse {
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("response")
    public TransactionResponse response;

    public static ServerResponse fromJson(String json) {
        // Null or empty input returns null without reaching Gson.
        if(json == null || json.isEmpty()) {
            return null;
        }

        // Dates inside the nested response are parsed in the year-month-day hour:minute:second
        // layout; a new Gson instance is built on every call.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return gson.fromJson(json, ServerResponse.class);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("ServerResponse{\n\t\"status\":\"").append(status)
                .append('"').append(",\n\t\"message\":\"").append(message).append('"').append(",\n\t\"response\":");
        TransactionResponse response = this.response;
        // The class name is stripped from the nested object's toString, so it does not appear
        // after the response key.
        return builder.append(response == null ? "null" : response.toString().replace("TransactionResponse", ""))
                .append("\n}").toString();
    }
}
