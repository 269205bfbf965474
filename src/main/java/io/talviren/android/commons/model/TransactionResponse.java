/*
 * Holds a transaction's id, its creation and expiry dates, a QR code and numbered data entries,
 * and renders them as JSON-like text in toString.
 */
package io.talviren.android.commons.model;

import java.util.Date;
import java.util.Map;

public class TransactionResponse {

    //transaction data
    private Date creationDate;
    private Date expireDate;
    /**
     * Keyed by integer, like the params of TransactionRequest.
     */
    private Map<Integer, String> data;
    private String id;
    private String qrCode;

    public Date getCreationDate() {
        return creationDate;
    }

    public Map<Integer, String> getData() {
        return data;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setData(Map<Integer, String> data) {
        this.data = data;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public String toString() {

        // data must be non-null here; each entry becomes a quoted pair, so key 3 mapped to x
        // prints as "3": "x", with commas between entries.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int count = 0;
        for (Integer key : data.keySet()) {
            builder.append("\"" + key + "\"" + ": " + "\"" + data.get(key) + "\"");
            if (count < data.keySet().size() - 1) {
                builder.append(", ");
            }
            count++;
        }
        builder.append("}");
        String stringData = builder.toString();

        // Dates are printed unquoted in Date's default text form, and a null date prints as null.
        return "TransactionResponse{" +
                "\"id\":" + "\"" + id + "\"" + ", " +
                "\"creationDate\":" + creationDate + ", " +
                "\"expireDate\":" + expireDate + ", " +
                "\"qrCode\":" + "\"" + qrCode + "\"" + ", " +
                "\"data\":" + stringData +
                '}';

    }

}
