/*
 * Carries the settings for starting a transaction: ids, QR options, a channel, numbered
 * parameters, the modules to run and the transaction kind. It implements Serializable, and
 * toString renders the scalar fields and params as JSON-like text.
 */
package io.talviren.android.commons.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TransactionRequest implements Serializable {

    /**
     * Fixed at 1 so that serialized forms stay compatible while the class shape is unchanged.
     */
    public static final long serialVersionUID = 1L;

    private String transactionId;
    private String customId;
    /**
     * By default no QR code is requested, and the size is 40.
     */
    private boolean qrGenerate = false;
    private int qrSize = 40;
    private String channelId;

    //parameters
    private Map<Integer, String> params;
    /**
     * Public as well as exposed through accessors, so callers can also set it directly.
     */
    public List<Module> moduleList;

    private TransactionRequestEnum registerAuthenticateOrLiveness;

    public TransactionRequest(){
        super();
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCustomId() {
        return customId;
    }

    public List<Module> getModuleList() {
        return moduleList;
    }

    public Map<Integer, String> getParams() {
        return params;
    }

    public int getQrSize() {
        return qrSize;
    }

    public TransactionRequestEnum getRegisterAuthenticateOrLiveness() {
        return registerAuthenticateOrLiveness;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isQrGenerate() {
        return qrGenerate;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setModuleList(List<Module> moduleList) {
        this.moduleList = moduleList;
    }

    public void setParams(Map<Integer, String> params) {
        this.params = params;
    }

    public void setQrGenerate(boolean qrGenerate) {
        this.qrGenerate = qrGenerate;
    }

    public void setQrSize(int qrSize) {
        this.qrSize = qrSize;
    }

    public void setRegisterAuthenticateOrLiveness(TransactionRequestEnum registerAuthenticateOrLiveness) {
        this.registerAuthenticateOrLiveness = registerAuthenticateOrLiveness;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {

        // params must be set before this is called, since its key set is iterated; moduleList and
        // registerAuthenticateOrLiveness are left out of the output.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int count = 0;
        for (Integer key : params.keySet()) {
            builder.append("\"" + key + "\"" + ": " + "\"" + params.get(key) + "\"");
            // A separator follows every entry but the last: with keys 1 and 2 mapped to a and b,
            // the result is {"1": "a", "2": "b"}, in the map's iteration order.
            if (count < params.keySet().size() - 1) {
                builder.append(", ");
            }
            count++;
        }
        builder.append("}");
        String stringParams = builder.toString();

        return "TransactionRequest{" +
                "\"transactionId\":" + "\"" + transactionId + "\"" + ", " +
                "\"customId\":" + "\"" + customId + "\"" + ", " +
                "\"qrGenerate\":" + qrGenerate + ", " +
                "\"qrSize\":" + qrSize + ", " +
                "\"channelId\":" + channelId + ", " +
                "\"params\":" + stringParams +
                '}';
    }

}
