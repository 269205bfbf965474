/*
 * Stores and reads KYC session state in the single preferences file behind AppPreferences: the
 * token, language, credentials, theme, configs, MRZ data, rules and per-step responses. Every
 * method builds a fresh AppPreferences, and each write commits before returning, so a later read
 * from any method sees it. Objects are saved as Gson JSON strings and decoded with a TypeToken;
 * since fromJson returns null for a null string, object getters return null when nothing was
 * stored. Amani writes the token and geolocation flag here before starting the KYC screen.
 */
package com.meltenia.base.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import datamanager.model.autocrop.Mrz;
import datamanager.model.config.GeneralConfigs;
import datamanager.model.config.ResGetConfig;
import datamanager.model.config.StepConfig;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.Rule;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the helper class to do all kind of functionality for data preferences
 *
 */
public class SessionManager {

    /**
     * The image helpers store plain strings under the caller's key in one shared store, so a value
     * saved by saveFrontImage under key K is also returned by getBackImage(K) or
     * getSelfieImage(K).
     */
    public static void saveFrontImage(Context context, String key, String value) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(key, value);
    }

    /**
     * Pairs with getCroppedValues under the same caller key.
     */
    public static void saveCroppedValues(Context context, String key, boolean value) {
        AppPreferences pref = new AppPreferences(context);
        pref.putBoolean(key, value);
    }

    /**
     * Returns false when the key was never saved, because AppPreferences.getBoolean defaults to
     * false.
     */
    public static boolean getCroppedValues(Context context, String key) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getBoolean(key);
    }


    public static void saveBackImage(Context context, String key, String value) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(key, value);
    }

    public static String getBackImage(Context context, String key) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(key);
    }

    public static String getFrontImage(Context context, String key) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(key);
    }

    public static void saveSelfieImagePath(Context context, String key, String value) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(key, value);
    }

    public static String getSelfieImage(Context context, String key) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(key);
    }

    /**
     * Reads CUSTOMER_DETAIL, a different key from the CUSTOMER entry that getCustomer reads,
     * although both hold a ResCustomerDetail; it returns null if setCustomerDetail never ran.
     */
    public static ResCustomerDetail getCustomerDetail(Context context) {
        AppPreferences pref = new AppPreferences(context);
        String customerData = pref.getString(AppPreferenceKey.CUSTOMER_DETAIL);
        Type typeToken = new TypeToken<ResCustomerDetail>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(customerData, typeToken);
    }


    /**
     * Gson writes the whole object as JSON; a null argument becomes the text "null", which
     * getCustomerDetail decodes back to null.
     */
    public static void setCustomerDetail(Context context, ResCustomerDetail resCustomer) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.CUSTOMER_DETAIL, new Gson().toJson(resCustomer));
    }


    /**
     * Returns null until setGeneralConfig has stored a value.
     */
    public static GeneralConfigs getGeneralConfig(Context context) {
        AppPreferences pref = new AppPreferences(context);
        String generalConfig = pref.getString(AppPreferenceKey.GENERAL_CONFIG);
        Type typeToken = new TypeToken<GeneralConfigs>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(generalConfig, typeToken);
    }

    /**
     * Reads the CUSTOMER entry written by setCustomer and returns null if it was never set.
     */
    public static ResCustomerDetail getCustomer(Context context) {
        AppPreferences pref = new AppPreferences(context);
        String customerData = pref.getString(AppPreferenceKey.CUSTOMER);
        Type typeToken = new TypeToken<ResCustomerDetail>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(customerData, typeToken);
    }


    public static void setCustomer(Context context, ResCustomerDetail resCustomer) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.CUSTOMER, new Gson().toJson(resCustomer));
    }


    public static void setGeneralConfig(Context context, GeneralConfigs generalConfigs) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.GENERAL_CONFIG, new Gson().toJson(generalConfigs));
    }

    /**
     * The two colors and the font are committed separately, in three writes; a null argument
     * removes that key, because putString with null acts as remove.
     */
    public static void setTheme(Context context, String primaryColor, String secondaryColor, String appFont) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.THEME_PRIMARY_COLOR, primaryColor);
        pref.putString(AppPreferenceKey.THEME_SECONDARY_COLOR, secondaryColor);
        pref.putString(AppPreferenceKey.THEME_FONT, appFont);
    }

    /**
     * The top bar uses the secondary color, while getAppBackground returns the primary color.
     */
    public static String getTopBarBackground(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.THEME_SECONDARY_COLOR);
    }

    public static String getFontFamily(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.THEME_FONT);
    }

    public static String getAppBackground(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.THEME_PRIMARY_COLOR);
    }

    /**
     * Saves the whole config response; getStepConfig decodes it again on every call.
     */
    public static void setStepConfig(Context context, ResGetConfig config) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.RES_CONFIG, new Gson().toJson(config));
    }

    /**
     * Steps are numbered from 1 in list order: with step configs a, b and c the map is {1: a, 2:
     * b, 3: c}, so stepIndex 2 gives b, and 0 or 4 gives null. setStepConfig must have stored a
     * config first, because the decoded resGetConfig is used directly.
     */
    public static StepConfig getStepConfig(Context context, int stepIndex) {
        AppPreferences pref = new AppPreferences(context);
        String stepConfig = pref.getString(AppPreferenceKey.RES_CONFIG);
        Type typeToken = new TypeToken<ResGetConfig>() {
        }.getType();
        Gson gson = new Gson();
        ResGetConfig resGetConfig = gson.fromJson(stepConfig, typeToken);
        Map<Integer, StepConfig> stepConfigMap = new HashMap<>();
        int i = 0;
        for (StepConfig stepConfig1 : resGetConfig.getStepConfigs()) {
            // The pre-increment makes the first key 1, not 0.
            stepConfigMap.put(++i, stepConfig1);
        }

        return stepConfigMap.get(stepIndex);
    }

    /**
     * Amani's token launch path calls this only for a non-empty token.
     */
    public static void setToken(Context context, String token) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.TOKEN, token);

    }

    public static String getToken(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.TOKEN);

    }

    /**
     * Stored under "lang"; the language extra that Amani sends is not written here.
     */
    public static void setLanguage(Context context, String language) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.LANGUAGE, language);

    }

    public static String getLanguage(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.LANGUAGE);

    }
    /**
     * putBoolean takes a primitive, so a null geoLocation throws NullPointerException when it is
     * unboxed.
     */
    public static void setGeoLocation(Context context, Boolean geoLocation) {
        AppPreferences pref = new AppPreferences(context);
        pref.putBoolean(AppPreferenceKey.GEO_LOCATION, geoLocation);

    }

    /**
     * Returns false, boxed, when no flag was stored.
     */
    public static Boolean getGeoLocation(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getBoolean(AppPreferenceKey.GEO_LOCATION);

    }

    /**
     * Saved as Gson JSON, which getMrzValue decodes with a TypeToken for Mrz.
     */
    public static void setMrzValue(Context context, Mrz mrzValue) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.MRZ_VALUE, new Gson().toJson(mrzValue));
    }

    /**
     * A missing value gives null through fromJson; the catch also turns a NullPointerException
     * raised while reading into a logged null result.
     */
    public static Mrz getMrzValue(Context context) {
        Type typeToken = new TypeToken<Mrz>() {
        }.getType();
        try {
            AppPreferences pref = new AppPreferences(context);
            String mrzValue = pref.getString(AppPreferenceKey.MRZ_VALUE);
            Gson gson = new Gson();
            return gson.fromJson(mrzValue, typeToken);
        } catch (NullPointerException e) {
            Log.e("getmrz", "getMrzValue: " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Unlike setMrzValue, this keeps a raw string under MRZONLY with no JSON encoding.
     */
    public static void setMrzOnlyValue(Context context, String mrzValue) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.MRZONLY, mrzValue);
    }

    public static String getMrzOnlyValue(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.MRZONLY);
    }


    /**
     * Keeps only rules with a non-null status, keyed by title, and a later rule with the same
     * title replaces an earlier one. The "ID" entry is added last, so it overrides any rule titled
     * "ID". For example, rules (A, "ok") and (B, null) with card number "123" are stored as
     * {"A":"ok","ID":"123"}, and an empty list stores only the ID entry.
     */
    public static void setRules(Context context, ArrayList<Rule> rules) {
        AppPreferences pref = new AppPreferences(context);
        Map<String,String> rulesMap = new HashMap<>();
        for (int i = 0; i < rules.size(); i++) {
            if (rules.get(i).getStatus()!=null)
                rulesMap.put(rules.get(i).getTitle(),rules.get(i).getStatus());
        }
        // String.valueOf turns a missing card number into the text "null".
        rulesMap.put("ID",String.valueOf(getCardNum(context)));
        String rulesList = new Gson().toJson(rulesMap);
        pref.putString(AppPreferenceKey.RULES, rulesList);
    }

    /**
     * Returns null when setRules has never run.
     */
    public static Map<String,String> getRules(Context context) {
        Type typeToken = new TypeToken<Map<String,String>>() {
        }.getType();
        AppPreferences pref = new AppPreferences(context);
        String mrzValue = pref.getString(AppPreferenceKey.RULES);
        // Log.d throws on a null message, so the value is passed through String.valueOf.
        Log.d("getRules: ", String.valueOf(mrzValue));
        Gson gson = new Gson();
        return gson.fromJson(mrzValue, typeToken);
    }

    /**
     * The key is the step number as text, so step 3 is stored under "3" in the same file as the
     * named keys; no AppPreferenceKey value is numeric, so the two never clash.
     */
    public static void setSuccessResponse(Context context, int stepNum, String response) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(String.valueOf(stepNum), response);
    }

    public static String getSuccessResponse(Context context, int stepNum) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(String.valueOf(stepNum));
    }

    /**
     * The id is kept as a decimal string, so 42 is stored as "42", and getCustomerId parses it
     * back.
     */
    public static void setCustomerId(Context context, int customerId) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.CUSTOMER_ID, String.valueOf(customerId));
    }

    /**
     * If no id was stored, getString returns null and Integer.parseInt throws
     * NumberFormatException.
     */
    public static int getCustomerId(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return Integer.parseInt(pref.getString(AppPreferenceKey.CUSTOMER_ID));
    }

    public static void setCardNum(Context context, String cardNum) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.CARD_NUM, cardNum);
    }

    public static String getCardNum(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.CARD_NUM);
    }

    public static void setEmail(Context context, String email) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.EMAIL, email);
    }

    public static String getEmail(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.EMAIL);
    }
    /**
     * USER_EMAIL is a separate key from EMAIL, which setEmail writes.
     */
    public static void setUserEmail(Context context, String userEmail) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.USER_EMAIL, userEmail);
    }

    public static String getUserEmail(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.USER_EMAIL);
    }
    public static void setPassword(Context context, String password) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.PASSWORD, password);
    }

    public static String getPassword(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.PASSWORD);
    }

    /**
     * String.valueOf turns a null birthDate into the text "null", so the key is stored rather than
     * removed.
     */
    public static void setBirthDate(Context context, String birthDate) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.BIRTHDATE, String.valueOf(birthDate));
    }

    public static String getBirthDate(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.BIRTHDATE);
    }

    /**
     * Same null handling as setBirthDate: null is stored as "null".
     */
    public static void setExpireDate(Context context, String expireDate) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.EXPIREDATE, String.valueOf(expireDate));
    }

    public static String getExpireDate(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.EXPIREDATE);
    }

    /**
     * The value is passed through as is, so a null documentNo removes the key, because putString
     * with null acts as remove.
     */
    public static void setDocumentNo(Context context, String documentNo) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.DOCUMENTNO, documentNo);
    }

    public static String getDocumentNo(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.DOCUMENTNO);
    }
    public static void setPhoneNumber(Context context, String phoneNumber) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.PHONE_NUMBER, phoneNumber);
    }

    public static String getPhoneNumber(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.PHONE_NUMBER);
    }

    public static void setFullName(Context context, String fullName) {
        AppPreferences pref = new AppPreferences(context);
        pref.putString(AppPreferenceKey.FULL_NAME, fullName);
    }

    public static String getFullName(Context context) {
        AppPreferences pref = new AppPreferences(context);
        return pref.getString(AppPreferenceKey.FULL_NAME);
    }


    /**
     * Removes one key and commits; a key that is not present leaves the stored values unchanged.
     */
    public static void removeValueByKey(Context context, String key) {
        AppPreferences pref = new AppPreferences(context);
        pref.remove(key);
    }

}
