/*
 * Holds the outcome of a face identification: a display header and description, a verified flag,
 * the match score, an error message, the matched user ID, and the list names and list IDs, each
 * held as one string.
 */
package io.talviren.android.face.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class FaceIDResult {
    public String header;
    public String description;
    public boolean verified;
    /**
     * Boxed, unlike verified, so a missing score stays null, while verified reads false under the
     * no-argument constructor.
     */
    public Double matchScore;
    public String errorMessage;
    public String userID;
    public String listNames;
    public String listIds;

    public FaceIDResult(String header, String description, boolean verified, Double matchScore,
                        String errorMessage, String userID, String listNames, String listIds) {
        this.header = header;
        this.description = description;
        this.verified = verified;
        this.matchScore = matchScore;
        this.errorMessage = errorMessage;
        this.userID = userID;
        this.listNames = listNames;
        this.listIds = listIds;
    }

    @Override
    public String toString() {
        return "FaceIDResult{header='" + header + "', description='" + description + "', verified=" + verified
                + ", matchScore=" + matchScore + ", errorMessage='" + errorMessage + "', userID='" + userID
                + "', listNames='" + listNames + "', listIds='" + listIds + "'}";
    }
}
