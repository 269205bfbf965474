/*
 * Lists the supported localization languages as upper-case two-letter codes and picks the one that
 * matches the device's default locale, with English as the fallback.
 */
package io.talviren.android.commons.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum  LocalizationLanguage {

    EN("EN"), ES("ES"), FR("FR"), DE("DE"), IT("IT"), PT("PT"), RU("RU"), ZH("ZH"), JA("JA"), KO("KO"), AR("AR"), HI("HI"), BN("BN"), PA("PA"),
    UR("UR"), ID("ID"), MS("MS"), SW("SW"), TA("TA"), TR("TR");

    /**
     * Built once from every constant's code, so lookups by code need no scan.
     */
    private static final Map<String, LocalizationLanguage> LANGUAGE_MAP = new HashMap<>();
    static {
        LocalizationLanguage[] values = values();
        for (LocalizationLanguage value : values)
            LANGUAGE_MAP.put(value.getValue(), value);
    }

    private String value;

    LocalizationLanguage(String value) {
        this.value = value;
    }

    public static LocalizationLanguage mapSystemLanguageToEnum() {
        // Locale language codes are lower case, so they are upper-cased first: a default language
        // of fr gives FR, while nl matches nothing and yields EN.
        String language = Locale.getDefault().getLanguage().toUpperCase();
        LocalizationLanguage localizationLanguage = LANGUAGE_MAP.get(language);
        if (localizationLanguage != null) {
            return localizationLanguage;
        } else {
            return EN;
        }
    }

    public String getValue() {
        return value;
    }

}
