/*
 * Holds the string keys that SessionManager uses as preference names; Amani also uses several of
 * them as intent extra names when starting the KYC screen.
 */
package com.meltenia.base.util;

/**
 * Interface containing preference keys
 *
 */
public interface AppPreferenceKey {
    String TOKEN = "token";
    String CUSTOMER = "customer";
    String CUSTOMER_DETAIL = "customer_detail";
    /**
     * The stored key is "lang", unlike the "language" intent extra that Amani sends.
     */
    String LANGUAGE = "lang";
    String DOCUMENT_URL = "document_url";
    String AUTO_CROP_FRONT_ID_ATTEMPT = "auto_crop_front_id_attempt";
    String AUTO_CROP_BACK_ID_ATTEMPT = "auto_crop_back_id_attempt";
    String AUTO_CROP_IMAGE = "auto_crop_image";
    String RES_UPLOAD_SUCCESS = "res_upload_success";
    String RES_UPLOAD_SUCCESS_ID = "res_upload_success_id";
    String CUSTOMER_ID = "customer_id";
    String CARD_NUM = "card_num";
    /**
     * Holds the JSON config that getStepConfig decodes and numbers from 1.
     */
    String RES_CONFIG = "res_config";
    String GENERAL_CONFIG = "general_config";
    String CITY_LIST = "city_list";
    String COUNTRY_LIST = "country_list";
    String PROVINCE_LIST = "province_list";
    String COMPANY_ID = "company_id";
    String THEME_PRIMARY_COLOR = "primary_color";
    String THEME_SECONDARY_COLOR = "secondary_color";
    String THEME_FONT = "font";
    String MRZ_VALUE = "mrz_value";
    String MRZONLY = "mrzOnly";
    /**
     * Holds a JSON map from rule title to status, plus an "ID" entry.
     */
    String RULES = "rules";
    String GEO_LOCATION = "geo_location";
    String EMAIL = "email";
    String PASSWORD = "password";
    String BIRTHDATE  ="birthDate";
    String EXPIREDATE  ="expireDate";
    String DOCUMENTNO  ="documentNo";
    String PHONE_NUMBER  ="phoneNumber";
    String USER_EMAIL  ="userEmail";
    String FULL_NAME  ="fullName";
    String PHYSICAL_CONTRACT_IMAGE  ="physical_contract_image";
}
