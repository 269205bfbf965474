/*
 * Holds the outcome of an active liveness check: an error message, a transaction ID and a map of
 * gesture results keyed by integer, with Lombok generating getters, setters and a no-argument
 * constructor.
 */
package io.talviren.android.face.model;

import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ActiveLivenessResult {
    public String errorMessage;
    public String transactionID;
    public Map<Integer, String> gestureResult;

    public ActiveLivenessResult(String errorMessage, String transactionID, Map<Integer, String> gestureResult) {
        this.errorMessage = errorMessage;
        this.transactionID = transactionID;
        this.gestureResult = gestureResult;
    }

    @Override
    public String toString() {
        return "ActiveLivenessResult{errorMessage='" + errorMessage + "', transactionID='" + transactionID
                + "', gestureResult='" + gestureResult + "'}";
    }
}
