/*
 * Starts the KYC steps screen from a host activity and prepares the network client and OpenCV. The
 * short goToKycActivity overloads fill in defaults and call one of two main methods: an
 * email/password path and a token path. The defaults are empty date strings, geolocation true, and
 * null user email, phone and full name. Both main paths need API level 21 or higher and check
 * their inputs with toasts. They then pack the values as intent extras, start KYCStepsActivity for
 * result with request code 101, and refresh the master list. init sets the base URL and loads
 * OpenCV.
 */
package com.meltenia.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.didiglobal.booster.instrument.ShadowToast;

import ai.amani.base.util.MasterListService;
import ai.amani.base.utility.AmaniVersion;

import networkmanager.common.network.NetworkManagerClient;

import org.opencv.android.OpenCVLoader;

public class Amani {

    /**
     * Email overloads fill the three date fields with empty strings, not null, so the all-null
     * check in the main method is false and no toast appears; this call sends "", "", "" as the
     * birthDate, expireDate and documentNo extras and null for the user email, phone and full
     * name.
     */
    public static void goToKycActivity(Activity activity, String customerId, String email, String password, String language) {
        goToKycActivity(activity, customerId, email, password, "", "", "", true, language, null, null, null);
    }

    /**
     * Same as the five-argument email overload, except that the caller chooses the geoLocation
     * value instead of true.
     */
    public static void goToKycActivity(Activity activity, String customerId, String email, String password,
                                       Boolean geoLocationStatus, String language) {
        goToKycActivity(activity, customerId, email, password, "", "", "", geoLocationStatus, language, null, null, null);
    }

    public static void goToKycActivity(Activity activity, String customerId, String email, String password, String birthDate, String expireDate, String documentNo, String language) {
        goToKycActivity(activity, customerId, email, password, birthDate, expireDate, documentNo, true, language, null, null, null);
    }

    /**
     * Email/password path: the credentials and geoLocationStatus travel only as intent extras, and
     * unlike the token path nothing here is written through SessionManager.
     */
    public static void goToKycActivity(Activity activity, String id, String email, String password,
                                       String firstAutoCropAttempt, String secondAutoCropAttempt,
                                       String finalAutoCropAttempt, Boolean geoLocationStatus, String language, String userEmail, String phoneNumber, String fullName) {
        // The null and empty checks below show a toast and return, so the activity never
        // starts with a missing id, email or password.
        if (Build.VERSION.SDK_INT >= 21) {
            if (id == null) {
                Toast toast = Toast.makeText(activity, "ID cannot be null", Toast.LENGTH_SHORT);
                ShadowToast.show(toast);
                return;
            }
            if (email == null || email.equalsIgnoreCase("")) {
                Toast toast = Toast.makeText(activity, "Email cannot be null", Toast.LENGTH_SHORT);
                ShadowToast.show(toast);
                return;
            }
            if (password == null || password.equalsIgnoreCase("")) {
                Toast toast = Toast.makeText(activity, "Password cannot be null", Toast.LENGTH_SHORT);
                ShadowToast.show(toast);
                return;
            }


            Intent intent = new Intent(activity, KYCStepsActivity.class);
            // The three date extras are put only when at least one of them is non-null; a null one
            // among them is then sent as a null extra.
            if (firstAutoCropAttempt == null && secondAutoCropAttempt == null && finalAutoCropAttempt == null) {
                Toast toast = Toast.makeText(activity, "NVI data cannot be null", Toast.LENGTH_SHORT);
                ShadowToast.show(toast);
            } else {
                intent.putExtra(AppPreferenceKey.BIRTHDATE, firstAutoCropAttempt);
                intent.putExtra(AppPreferenceKey.EXPIREDATE, secondAutoCropAttempt);
                intent.putExtra(AppPreferenceKey.DOCUMENTNO, finalAutoCropAttempt);
            }
            // The "id", "geoLocation" and "language" extras use literal keys rather than
            // AppPreferenceKey constants, and the language key is "language", not
            // AppPreferenceKey.LANGUAGE ("lang").
            intent.putExtra("id", id);
            intent.putExtra(AppPreferenceKey.EMAIL, email);
            intent.putExtra(AppPreferenceKey.PASSWORD, password);
            intent.putExtra("geoLocation", geoLocationStatus);
            intent.putExtra("language", language);
            intent.putExtra(AppPreferenceKey.USER_EMAIL, userEmail);
            intent.putExtra(AppPreferenceKey.PHONE_NUMBER, phoneNumber);
            intent.putExtra(AppPreferenceKey.FULL_NAME, fullName);

            // Request code 101 is what the launching activity receives in onActivityResult when
            // KYCStepsActivity returns.
            activity.startActivityForResult(intent, 101);
            // Runs only after the activity has been started, so every successful launch refreshes
            // the master list again.
            masterList(activity);
        } else {
            // Below API level 21 no toast is shown and no activity starts; the call ends after
            // this log.
            Log.e("TAG", "goToKycActivity: API level exception ");
        }
    }

    /**
     * Token overloads also pass empty date strings, so only the seven-argument overload can
     * trigger the all-null date toast, by passing three nulls.
     */
    public static void goToKycActivity(Activity activity, String customerId, String token, Boolean geoLocationStatus, String language) {
        goToKycActivity(activity, customerId, token, "", "", "", geoLocationStatus, language, null, null, null);
    }

    public static void goToKycActivity(Activity activity, String customerId, String token, String language) {
        goToKycActivity(activity, customerId, token, "", "", "", true, language, null, null, null);
    }


    /**
     * Token path: besides the extras, it saves the token and the geolocation flag through
     * SessionManager, so later getToken and getGeoLocation calls see them; geolocation is not sent
     * as an extra here.
     */
    public static void goToKycActivity(Activity activity, String id, String token, String firstAutoCropAttempt,
                                       String secondAutoCropAttempt, String finalAutoCropAttempt, Boolean geoLocationStatus,
                                       String language, String userEmail, String phoneNumber, String fullName) {

        if (Build.VERSION.SDK_INT >= 21) {

            if (id == null) {
                Toast toast = Toast.makeText(activity, "ID cannot be null", Toast.LENGTH_SHORT);
                ShadowToast.show(toast);
            }
            // setToken runs only when the token is non-empty; a null or empty token is not
            // saved here and only travels as an extra.
            if (token != null && !token.equalsIgnoreCase("")) {

                // Any exception while saving the token is logged and swallowed, so the launch
                // still goes ahead.
                try {
                    SessionManager.setToken(activity, token);
                } catch (Exception e) {
                    Log.e("TAG", "goToKycActivity: Token is null ");
                }

            }

            Intent intent = new Intent(activity, KYCStepsActivity.class);
            intent.putExtra("id", id);
            // The token extra is sent even when it is null or empty.
            intent.putExtra(AppPreferenceKey.TOKEN, token);
            intent.putExtra(AppPreferenceKey.USER_EMAIL, userEmail);
            intent.putExtra(AppPreferenceKey.PHONE_NUMBER, phoneNumber);
            intent.putExtra(AppPreferenceKey.FULL_NAME, fullName);
            intent.putExtra("language", language);

            if (firstAutoCropAttempt == null && secondAutoCropAttempt == null && finalAutoCropAttempt == null) {
                Toast toast = Toast.makeText(activity, "NVI data cannot be null", Toast.LENGTH_SHORT);
                ShadowToast.show(toast);
            } else {
                intent.putExtra(AppPreferenceKey.BIRTHDATE, firstAutoCropAttempt);
                intent.putExtra(AppPreferenceKey.EXPIREDATE, secondAutoCropAttempt);
                intent.putExtra(AppPreferenceKey.DOCUMENTNO, finalAutoCropAttempt);
            }
            // geoLocationStatus must not be null here, because setGeoLocation hands it to
            // putBoolean, which takes a primitive, and unboxing null throws NullPointerException;
            // the shown overloads pass true or the caller's value.
            SessionManager.setGeoLocation(activity, geoLocationStatus);

            activity.startActivityForResult(intent, 101);
            masterList(activity);

        } else {
            Log.e("TAG", "goToKycActivity: API level exception ");
        }

    }

    public static void goToKycActivity(Activity activity, String id, String token, String firstAutoCropAttempt,
                                       String secondAutoCropAttempt, String finalAutoCropAttempt, String language) {
        goToKycActivity(activity, id, token, firstAutoCropAttempt, secondAutoCropAttempt, finalAutoCropAttempt, true, language, null, null, null);
    }

    /**
     * Init function to initialise necessary values to runtime cache
     * <p>
     * This initialisation is needed to run the rest of the apis.
     *
     * @param context Context of application (any Activity or Main application)
     * @param baseUrl to be used within network requests (if not provided a default is used)
     */
    public static void init(Context context, String baseUrl) {
        if(baseUrl == null || baseUrl.equalsIgnoreCase("")){
            baseUrl = "https://kyc.example/api/v1/";
        }
        NetworkManagerClient.getInstance().init(context, baseUrl, null, AmaniVersion.V1);
        boolean status;
        // initDebug loads OpenCV's native libraries and reports success as a boolean; a false
        // result is only logged, and init returns normally either way.
        status = OpenCVLoader.initDebug();
        if (status)
            Log.d("OpenCV", "OpenCV successful");
        else
            Log.d("OpenCV", "OpenCV failed");
    }

    /**
     * Same as the two-argument init: the network client (the newer SDK's) takes no proxy, so
     * proxyUrl goes unused.
     */
    public static void init(Context context, String baseUrl, String proxyUrl) {
        if(baseUrl == null || baseUrl.equalsIgnoreCase("")){
            baseUrl = "https://kyc.example/api/v1/";
        }
        NetworkManagerClient.getInstance().init(context, baseUrl, null, AmaniVersion.V1);
        boolean status;
        status = OpenCVLoader.initDebug();
        if (status)
            Log.d("OpenCV", "OpenCV successful");
        else
            Log.d("OpenCV", "OpenCV failed");
    }

    /**
     * The service is built with the application context, so it does not hold on to the launching
     * activity.
     */
    private static void masterList(Context context) {
        MasterListService masterListService = new MasterListService(context.getApplicationContext());
        masterListService.cleanCSCAFolder();
        masterListService.downloadGermanMasterList(AmaniVersion.V1);
    }
}
