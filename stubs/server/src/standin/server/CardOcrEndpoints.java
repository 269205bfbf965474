package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import io.talviren.android.ocr.ParamsKeyEnum;
import okhttp3.mockwebserver.MockResponse;

/**
 * The card-OCR vendor's API (paths under the server URL that the scan is given): a verification
 * transaction is opened for the exchange (open), the scan uploads the card's sides to it, and the
 * exchange later asks whether the transaction holds a document. Parameters travel under the numeric
 * ids of ParamsKeyEnum; the vendor answers {"message", "response"} without the app's envelope.
 * Of the card's images (an ID card's or a driving licence's sides) it reads the code printed on the card (a QR code
 * holding the ID number; ZXing decodes it), and keeps that number with the transaction until a new scan's images come.
 */
public final class CardOcrEndpoints implements Endpoints {

    public static final class Transaction {
        public final String id;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** The ID number read from the card's code, or null. */
        public String idNumber;

        Transaction(String id) {
            this.id = id;
        }

        /** True once both sides of an ID card (or a passport page) were uploaded. */
        public boolean hasDocument() {
            String type = params.get(key(ParamsKeyEnum.DOCUMENT_TYPE));
            if ("OCR_PASSPORT_UPLOAD".equals(type)) return present(ParamsKeyEnum.PASSPORT_IMAGE);
            if ("OCR_DRIVER_LICENCE_UPLOAD".equals(type)) {
                return present(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_FRONT) && present(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_BACK);
            }
            return present(ParamsKeyEnum.ID_CARD_IMAGE_FRONT) && present(ParamsKeyEnum.ID_CARD_IMAGE_BACK);
        }

        private boolean present(ParamsKeyEnum k) {
            String v = params.get(key(k));
            return v != null && !v.isEmpty();
        }
    }

    public final Map<String, Transaction> transactions = new LinkedHashMap<>();

    @Override
    public synchronized void reset() {
        transactions.clear();
    }

    @Override
    public void register(StandInServer server) {
        server.route("POST", "ocr/addOcrDataToServer", this::upload);
    }

    /** Opens a transaction for a scan and gives its id. */
    public synchronized String open() {
        return open(UUID.randomUUID().toString());
    }

    /** Opens a transaction under the id the exchange gives it. */
    public synchronized String open(String id) {
        transactions.put(id, new Transaction(id));
        return id;
    }

    /** The ID number read from the card of a transaction, or null. */
    public synchronized String idNumber(String transaction) {
        Transaction t = transactions.get(transaction);
        return t == null ? null : t.idNumber;
    }

    /** The text of the QR code in a base64 JPEG, or null. */
    static String readCode(String base64) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(
                    new java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(base64)));
            if (img == null) return null;
            int w = img.getWidth(), h = img.getHeight();
            com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(source)), Map.of(com.google.zxing.DecodeHintType.TRY_HARDER, true)).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private synchronized MockResponse upload(StandInServer.Call call) {
        JsonObject body = call.json();
        Transaction t = body.has("transactionId") && !body.get("transactionId").isJsonNull()
                ? transactions.get(body.get("transactionId").getAsString()) : null;
        if (t == null) return answer("ERR_TRANSACTION_NOT_FOUND", null);
        JsonObject params = body.has("params") ? body.getAsJsonObject("params") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (!e.getValue().isJsonNull()) t.params.put(e.getKey(), e.getValue().getAsString());
        }
        // a scan (taken again on the retry after a failed check) brings the card's sides: the number is read from them
        ParamsKeyEnum[] sides = {ParamsKeyEnum.ID_CARD_IMAGE_FRONT, ParamsKeyEnum.ID_CARD_IMAGE_BACK,
                ParamsKeyEnum.DRIVER_LICENCE_IMAGE_FRONT, ParamsKeyEnum.DRIVER_LICENCE_IMAGE_BACK};
        boolean scanned = false;
        String number = null;
        for (ParamsKeyEnum side : sides) {
            JsonElement image = params.get(key(side));
            if (image == null || image.isJsonNull()) continue;
            scanned = true;
            if (number == null) number = readCode(image.getAsString());
        }
        if (scanned) t.idNumber = number;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key(ParamsKeyEnum.DOCUMENT_TYPE), t.params.get(key(ParamsKeyEnum.DOCUMENT_TYPE)));
        data.put(key(ParamsKeyEnum.DOCUMENT_COUNTRY), t.params.get(key(ParamsKeyEnum.DOCUMENT_COUNTRY)));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("data", data);
        return answer("OK", response);
    }

    private static String key(ParamsKeyEnum k) {
        return String.valueOf(k.getId());
    }

    private static MockResponse answer(String message, Object response) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("message", message);
        o.put("response", response);
        return StandInServer.json(o);
    }
}
