/*
 * Static store for the session's identity, document, capture and configuration data, kept in the
 * AppPreferences singleton. Keys come from AppPreferenceKey or are passed in by the caller. Every
 * method goes through AppPreferences.getInstance, so AppPreferences.init must have run first.
 * Objects are saved as Gson JSON and parsed again on every read, lists as one delimiter-joined
 * string, and some numbers as text. Each setter commits on its own, so setters that take several
 * values make several separate writes.
 */
package ai.amani.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import datamanager.model.autocrop.Mrz;
import datamanager.model.config.DocumentList;
import datamanager.model.config.GeneralConfigs;
import datamanager.model.config.ResGetConfig;
import datamanager.model.config.StepConfig;
import datamanager.model.config.Version;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.Rule;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SessionManager {

    /**
     * Joins the items with a multi-character delimiter that getListString splits on, so both must
     * use the same string. An item that contains the delimiter comes back as several items. A null
     * list writes null, which SharedPreferences treats as removing the key.
     */
    public static void addListString(ArrayList<String> list, final String name) {
        if (list != null) {
            String[] myStringList = list.toArray(new String[list.size()]);
            AppPreferences.getInstance().putString(name, TextUtils.join("‚‗‚", myStringList));
        } else AppPreferences.getInstance().putString(name, null);
    }

    /**
     * A missing key reads as the empty string, which TextUtils.split turns into an empty array.
     * The result is then an empty, modifiable list rather than null.
     */
    public static ArrayList<String> getListString(final String name) {
        return new ArrayList<>(
                Arrays.asList(TextUtils.split(AppPreferences.getInstance().getString(name, ""), "‚‗‚")));
    }

    public static void setCompanyId(final String companyId) {
        AppPreferences.getInstance().putString(AppPreferenceKey.COMPANY_ID, companyId);

    }

    /**
     * String.valueOf on a null String stores the text "null" rather than removing the key. The
     * same holds for setExpireDate and setCustomerIdV2.
     */
    public static void setBirthDate(final String date) {
        AppPreferences.getInstance().putString(AppPreferenceKey.BIRTHDATE, String.valueOf(date));

    }

    /**
     * Stored as text under the same key as setCustomerIdV2, so either setter overwrites the other.
     * For example, 42 is saved as "42".
     */
    public static void setCustomerId(final int customerId) {
        AppPreferences.getInstance().putString(AppPreferenceKey.CUSTOMER_ID, String.valueOf(customerId));
    }

    public static void setCustomerIdV2(final String customerId) {
        AppPreferences.getInstance().putString(AppPreferenceKey.CUSTOMER_ID, String.valueOf(customerId));
    }

    public static void setDocumentNo(final String documentNo) {
        AppPreferences.getInstance().putString(AppPreferenceKey.DOCUMENTNO, documentNo);

    }

    public static void setCardNum(final String cardNum) {
        AppPreferences.getInstance().putString(AppPreferenceKey.CARD_NUM, cardNum);

    }

    public static void setEmail(final String email) {
        AppPreferences.getInstance().putString(AppPreferenceKey.EMAIL, email);
    }


    public static void setPassword(final String password) {
        AppPreferences.getInstance().putString(AppPreferenceKey.PASSWORD, password);

    }

    public static void setExpireDate(final String date) {
        AppPreferences.getInstance().putString(AppPreferenceKey.EXPIREDATE, String.valueOf(date));

    }

    /**
     * A null ID leaves the previously stored value untouched.
     */
    public static void setRecognitionID(final Integer ID) {
        if (ID == null)
            return;
        AppPreferences.getInstance().putInt(AppPreferenceKey.RECOGNITION_ID, ID);
    }

    /**
     * Both values are unboxed for putInt, so neither may be null. They are committed in two
     * separate writes.
     */
    public static void setNfcWidthAndHeight(final Integer width, final Integer height) {
        AppPreferences.getInstance().putInt(AppPreferenceKey.NFC_WIDTH, width);
        AppPreferences.getInstance().putInt(AppPreferenceKey.NFC_HEIGHT, height);
    }

    /**
     * Returns [width, height], each 0 if never set.
     */
    public static ArrayList<Integer> getNfcWidthAndHeight() {
        final Integer height = AppPreferences.getInstance().getInt(AppPreferenceKey.NFC_HEIGHT);
        final Integer width = AppPreferences.getInstance().getInt(AppPreferenceKey.NFC_WIDTH);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(width);
        list.add(height);
        return list;
    }

    /**
     * The int itself becomes the key: 3 is stored under "3", sharing the file's key space with
     * every other entry.
     */
    public static void setSuccessResponse(final int updateStatus, final String isSuccess) {

        AppPreferences.getInstance().putString(String.valueOf(updateStatus), isSuccess);
    }

    public static String getSuccessResponse(final int updateStatus) {
        return AppPreferences.getInstance().getString(String.valueOf(updateStatus));
    }

    /**
     * Image paths are stored under whatever key the caller passes. removeIDCaches clears them only
     * when that key is "FRONT_IMAGE" or "BACK_IMAGE".
     */
    public static void saveFrontImage(final String front, final String pathOfFrontImage) {
        AppPreferences.getInstance().putString(front, pathOfFrontImage);
    }

    public static void saveBackImage(final String back, final String pathOfBackImage) {
        AppPreferences.getInstance().putString(back, pathOfBackImage);
    }

    public static String getFrontImage(final String src) {
        return AppPreferences.getInstance().getString(src);
    }

    /**
     * Same lookup as getFrontImage; the side is decided only by the key passed in.
     */
    public static String getBackImage(final String src) {
        return AppPreferences.getInstance().getString(src);
    }

    public static void saveSelfieImagePath(final String saved, final String savePath) {
        {
            AppPreferences.getInstance().putString(saved, savePath);
        }
    }

    public static String getSelfieImage(final String saved) {
        return AppPreferences.getInstance().getString(saved);
    }

    /**
     * The whole configuration is kept as one JSON string under RES_CONFIG. getStepConfig,
     * getVersion, getSteps and getAppConfig all read that string.
     */
    public static void setStepConfig(final ResGetConfig resGetConfig) {
        AppPreferences.getInstance().putString(AppPreferenceKey.RES_CONFIG, new Gson().toJson(resGetConfig));
    }

    /**
     * Parses the stored configuration on every call and indexes steps by their id parsed as an
     * int. A non-numeric id throws NumberFormatException, a later step with the same id replaces
     * an earlier one, and an unknown id returns null. For example, steps with ids "1" and "2" make
     * getStepConfig(2) return the second step.
     */
    public static StepConfig getStepConfig(final int id) {
        Type type = new TypeToken<ResGetConfig>() {
        }.getType();
        final ResGetConfig resGetConfig = new Gson()
                .fromJson(AppPreferences.getInstance().getString(AppPreferenceKey.RES_CONFIG), type);
        final HashMap<Integer, StepConfig> hashMap = new HashMap<>();
        for (final StepConfig step : resGetConfig.getStepConfigs())
            hashMap.put(Integer.parseInt(step.getId()), step);

        return hashMap.get(id);
    }

    /**
     * Flattens every version of every document in every step into one map keyed by version type.
     * When two versions share a type, the one met last in step and document order is returned.
     */
    public static Version getVersion(final String versionName) {
        Type type = new TypeToken<ResGetConfig>() {
        }.getType();
        final ResGetConfig resGetConfig = new Gson()
                .fromJson(AppPreferences.getInstance().getString(AppPreferenceKey.RES_CONFIG), type);
        final HashMap<String, Version> hashMap = new HashMap<>();
        for (final StepConfig step : resGetConfig.getStepConfigs())
            for (final DocumentList documentList : step.getMDocuments())
                for (final Version version : documentList.getVersions())
                    hashMap.put(version.getType(), version);
        return hashMap.get(versionName);
    }

    public static void setMrzOnlyValue(final String mrzOnly) {
        AppPreferences.getInstance().putString(AppPreferenceKey.MRZONLY, mrzOnly);


    }

    public static String getMrzOnlyValue() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.MRZONLY);
    }

    /**
     * Stored as JSON and rebuilt by getMrzValue; setMrzOnlyValue keeps a separate raw string.
     */
    public static void setMrzValue(final Mrz mrz) {
        AppPreferences.getInstance().putString(AppPreferenceKey.MRZ_VALUE, new Gson().toJson(mrz));
    }

    /**
     * A missing key yields null because Gson returns null for null input. Malformed JSON still
     * throws.
     */
    public static Mrz getMrzValue() {
        try {
            Type type = new TypeToken<Mrz>() {
            }.getType();
            return new Gson().fromJson(AppPreferences.getInstance().getString(AppPreferenceKey.MRZ_VALUE),
                    type);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static void setNFC(final String nfc) {
        AppPreferences.getInstance().putString(AppPreferenceKey.NFC, nfc);
    }

    public static String getNFC() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.NFC);
    }

    /**
     * Null paths are ignored, so the previous path stays stored. The same applies to the
     * back-side, record-path and current document id setters.
     */
    public static void setFrontSideVideoPath(final String fpath) {
        if (fpath == null)
            return;
        AppPreferences.getInstance().putString(AppPreferenceKey.VIDEO_PATH_FRONT, fpath);
    }

    public static String getFrontSideVideoPath() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.VIDEO_PATH_FRONT);
    }


    public static void setBackSideVideoPath(final String bpath) {
        if (bpath == null)
            return;
        AppPreferences.getInstance().putString(AppPreferenceKey.VIDEO_PATH_BACK, bpath);
    }

    public static String getBackSideVideoPath() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.VIDEO_PATH_BACK);
    }

    public static void setVideoRecordPath(final String path) {
        if (path == null)
            return;
        AppPreferences.getInstance().putString(AppPreferenceKey.VIDEO_PATH, path);
    }

    public static String getVideoRecordPath() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.VIDEO_PATH);
    }

    public static String getBirthDate() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.BIRTHDATE);
    }

    public static Integer getRecognitionID() {
        return AppPreferences.getInstance().getInt(AppPreferenceKey.RECOGNITION_ID);
    }

    /**
     * Parses the text written by setCustomerId. A missing key gives null, and a stored "null" or
     * any other non-number fails to parse; both cases end in 0.
     */
    public static int getCustomerId() {
        try {
            return Integer.parseInt(AppPreferences.getInstance().getString(AppPreferenceKey.CUSTOMER_ID));
        } catch (NumberFormatException ignore) {
        }
        return 0;
    }

    /**
     * Returns the stored text as is, or null if the key was never written.
     */
    public static String getCustomerIdV2() {
        try {
            return AppPreferences.getInstance().getString(AppPreferenceKey.CUSTOMER_ID);
        } catch (NumberFormatException ignore) {
        }
        return "";
    }

    public static String getDocumentNo() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.DOCUMENTNO);
    }

    public static void setLanguage(final String value) {
        AppPreferences.getInstance().putString(AppPreferenceKey.LANGUAGE, value);
    }

    public static String getLanguage() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.LANGUAGE);
    }

    public static String getCardNum() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.CARD_NUM);
    }

    public static String getExpireDate() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.EXPIREDATE);
    }

    public static String getCompanydId() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.COMPANY_ID);
    }

    public static String getEmail() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.EMAIL);
    }

    public static String getPassword() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.PASSWORD);
    }

    public static String getUserFullName() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.FULL_NAME);
    }

    public static String getUserEmail() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.USER_EMAIL);
    }

    public static String getUserPhoneNumber() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.PHONE_NUMBER);
    }

    /**
     * Returns the raw JSON saved by setStepConfig without parsing it.
     */
    public static String getSteps() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.RES_CONFIG);
    }

    public static String getToken() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.TOKEN);
    }

    public static void setToken(final String token) {
        AppPreferences.getInstance().putString(AppPreferenceKey.TOKEN, token);
    }

    public static void setUserEmail(final String userEmail) {
        AppPreferences.getInstance().putString(AppPreferenceKey.USER_EMAIL, userEmail);
    }

    public static void setUserFullName(final String fullName) {
        AppPreferences.getInstance().putString(AppPreferenceKey.FULL_NAME, fullName);
    }

    public static void setUserPhoneNumber(final String phoneNumber) {
        AppPreferences.getInstance().putString(AppPreferenceKey.PHONE_NUMBER, phoneNumber);
    }

    /**
     * Serialized to JSON under CUSTOMER_DETAIL. setCustomer uses the separate CUSTOMER key, so the
     * two can hold different objects.
     */
    public static void setCustomerDetail(final ResCustomerDetail customerDetail) {
        AppPreferences.getInstance().putString(AppPreferenceKey.CUSTOMER_DETAIL, new Gson().toJson(customerDetail));
    }

    /**
     * Returns null when the key is missing, since Gson maps null input to null, and throws on
     * malformed JSON.
     */
    public static ResCustomerDetail getCustomerDetail() {
        Type type = new TypeToken<ResCustomerDetail>() {
        }.getType();
        return new Gson().fromJson(AppPreferences.getInstance().getString(AppPreferenceKey.CUSTOMER_DETAIL), type);
    }

    public static void setCustomer(final ResCustomerDetail customer) {
        AppPreferences.getInstance().putString(AppPreferenceKey.CUSTOMER, new Gson().toJson(customer));
    }

    public static ResCustomerDetail getCustomer() {
        Type type = new TypeToken<ResCustomerDetail>() {
        }.getType();
        return new Gson().fromJson(AppPreferences.getInstance().getString(AppPreferenceKey.CUSTOMER), type);
    }

    /**
     * Builds a title-to-status map, skipping rules whose status is null; duplicate titles keep the
     * last status. An "ID" entry holding the card number is added last, so it replaces any rule
     * titled "ID". An unset card number is stored as the text "null". For example, rules A=OK and
     * B=null give {A: OK, ID: card number}.
     */
    public static void setRules(final ArrayList<Rule> rules) {
        final HashMap<String, String> ruleMap = new HashMap<>();
        for (int index = 0; index < rules.size(); index++)
            if (rules.get(index).getStatus() != null)
                ruleMap.put(rules.get(index).getTitle(), rules.get(index).getStatus());
        ruleMap.put("ID", String.valueOf(SessionManager.getCardNum()));
        String json = new Gson().toJson(ruleMap);
        AppPreferences.getInstance().putString(AppPreferenceKey.RULES, json);
    }

    /**
     * Returns the map written by setRules, or null if none was saved.
     */
    public static Map<String, String> getRules() {
        String gsonString = AppPreferences.getInstance().getString(AppPreferenceKey.RULES);
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return new Gson().fromJson(gsonString, type);
    }

    /**
     * The Boolean is unboxed, so null must not be passed. Reads default to false.
     */
    public static void setGeoLocation(final Boolean isGeoLocation) {
        AppPreferences.getInstance().putBoolean(AppPreferenceKey.GEO_LOCATION, isGeoLocation);
    }

    public static Boolean getGeoLocation() {
        return AppPreferences.getInstance().getBoolean(AppPreferenceKey.GEO_LOCATION);
    }

    public static void setTheme(final String primaryColor, final String secondaryColor, final String font) {
        AppPreferences.getInstance().putString(AppPreferenceKey.THEME_PRIMARY_COLOR, primaryColor);
        AppPreferences.getInstance().putString(AppPreferenceKey.THEME_SECONDARY_COLOR, secondaryColor);
        AppPreferences.getInstance().putString(AppPreferenceKey.THEME_FONT, font);
    }

    /**
     * Returns the primary color saved by setTheme. getTopBarBackground returns the secondary color
     * and getFontFamily the font.
     */
    public static String getAppBackground() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.THEME_PRIMARY_COLOR);
    }

    public static String getTopBarBackground() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.THEME_SECONDARY_COLOR);
    }

    public static String getFontFamily() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.THEME_FONT);
    }

    public static void setPhysicalContractString(final String physicalContractString) {
        AppPreferences.getInstance().putString(AppPreferenceKey.PHYSICAL_CONTRACT_IMAGE, physicalContractString);
    }

    public static String getPhysicalContractString() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.PHYSICAL_CONTRACT_IMAGE);
    }

    /**
     * Unlike the other parsers here, this catches every exception, including malformed JSON or a
     * missing AppPreferences instance, and returns null.
     */
    public static ResGetConfig getAppConfig() {
        try {
            Type type = new TypeToken<ResGetConfig>() {
            }.getType();
            return new Gson()
                    .fromJson(AppPreferences.getInstance().getString(AppPreferenceKey.RES_CONFIG), type);
        } catch (Exception ignore) {
            return null;
        }
    }

    public static void setGeneralConfig(final GeneralConfigs generalConfig) {
        AppPreferences.getInstance().putString(AppPreferenceKey.GENERAL_CONFIG, new Gson().toJson(generalConfig));
    }

    public static GeneralConfigs getGeneralConfig() {
        Type type = new TypeToken<GeneralConfigs>() {
        }.getType();
        return new Gson().fromJson(AppPreferences.getInstance().getString(AppPreferenceKey.GENERAL_CONFIG), type);
    }

    public static void setCurrentDocumentID(final String documentID) {
        if (documentID == null)
            return;
        AppPreferences.getInstance().putString(AppPreferenceKey.SELFIE_DOCUMENT_ID, documentID);
    }

    public static String getCurrentDocumentID() {
        return AppPreferences.getInstance().getString(AppPreferenceKey.SELFIE_DOCUMENT_ID);
    }

    /**
     * Stores a flag under the caller's key; getCroppedValues reads it back as false when it was
     * never set.
     */
    public static void saveCroppedValues(final String value, final boolean flag) {
        {
            AppPreferences.getInstance().putBoolean(value, flag);
        }
    }

    public static boolean getCroppedValues(final String value) {
        {
            return AppPreferences.getInstance().getBoolean(value);
        }
    }

    public static void removeIDCaches() {
        // Removes the literal keys "FRONT_IMAGE" and "BACK_IMAGE" in a single commit.
        AppPreferences.getInstance().remove("FRONT_IMAGE", "BACK_IMAGE");
    }

    public static void removeSelfieCaches() {
        // Clears only the "SELFIE_IMAGE" key, so it matches saveSelfieImagePath only when that key
        // was used.
        AppPreferences.getInstance().remove("SELFIE_IMAGE");
    }

    public static void removeNFCCaches() {
        // Clears only the NFC string; the values from setNfcWidthAndHeight stay stored.
        AppPreferences.getInstance().remove(AppPreferenceKey.NFC);
    }

    public static void removeSignatureCaches() {
        AppPreferences.getInstance().remove(AppPreferenceKey.SIGNATURE_LIST);

    }
}
