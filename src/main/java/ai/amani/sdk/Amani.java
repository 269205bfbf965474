/*
 * Holds the process-wide SDK instance and its setup. Every static init overload delegates to the
 * five-argument init, which on first success creates the instance, sets up preferences, applies an
 * optional upload source and API version, builds the base URL, and configures the network client
 * and OpenCV. sharedInstance throws until that has happened. The initAmani overloads copy the
 * caller's session data into SessionManager, start a v1 or v2 login chosen by VERSION, and then
 * refresh the CSCA master list. The remaining accessors hand out the module objects, most of them
 * as their own shared instances.
 */
package ai.amani.sdk;

import ai.amani.base.util.AppPreferences;
import ai.amani.base.util.MasterListService;
import ai.amani.base.util.SessionManager;
import ai.amani.base.util.UrlGenerator;
import ai.amani.base.utility.AmaniVersion;
import ai.amani.sdk.interfaces.ILoginCallBack;
import ai.amani.sdk.model.exception.AmaniException;
import ai.amani.sdk.modules.amani_events.AmaniEvent;
import ai.amani.sdk.modules.bio_login.BioLogin;
import ai.amani.sdk.modules.config.app.AppConfig;
import ai.amani.sdk.modules.config.country.CountryList;
import ai.amani.sdk.modules.customer.detail.CustomerDetail;
import ai.amani.sdk.modules.customer.update.CustomerUpdate;
import ai.amani.sdk.modules.document.Document;
import ai.amani.sdk.modules.document_capture.IDCapture;
import ai.amani.sdk.modules.nfc.NFC;
import ai.amani.sdk.modules.questionnaire.Questionnaire;
import ai.amani.sdk.modules.selfie.auto_capture.AutoSelfieCapture;
import ai.amani.sdk.modules.selfie.manual_capture.Selfie;
import ai.amani.sdk.modules.selfie.pose_estimation.SelfiePoseEstimation;
import ai.amani.sdk.modules.signature.Signature;
import ai.amani.sdk.modules.video_call.VideoCall;
import ai.amani.sdk.service.login.HitLoginApi;
import ai.amani.sdk.service.upload.ErrorConstants;
import ai.amani.sdk.service.v2.HitLoginApiV2;

import android.app.Activity;
import android.content.Context;

import java.io.InputStream;
import java.net.MalformedURLException;

import networkmanager.common.network.NetworkManagerClient;
import networkmanager.common.network.SSLPinningManager;

import org.opencv.android.OpenCVLoader;

public class Amani {

    private static final String TAG = Amani.class.getSimpleName();
    /**
     * Null until init succeeds, and set back to null when the base URL cannot be built. initBio
     * also fills it, without the URL and network setup.
     */
    static volatile Amani sAmani = null;
    /**
     * Mutable global that picks both the URL built in init and the login class used by initAmani.
     * It defaults to V1 and changes only when init receives a non-null version.
     */
    public static AmaniVersion VERSION = AmaniVersion.V1;
    private final MasterListService masterListService;

    /**
     * Defaults to the KYC upload value until one of the setters replaces it.
     */
    public String uploadSource = UploadSource.KYC.getUploadValue();

    /**
     * Writes through sharedInstance, so it throws while the SDK is uninitialised. A null argument
     * fails on getUploadValue.
     */
    public void setUploadSource(UploadSource uploadSource) {
        Amani.sharedInstance().uploadSource = uploadSource.getUploadValue();
    }


    /**
     * Stores the raw string as given, with no check against the known upload sources.
     */
    public void setUploadSource(String uploadSource) {
        Amani.sharedInstance().uploadSource = uploadSource;
    }

    /**
     * Passes null for secret, version and upload source, so VERSION and uploadSource keep their
     * current values.
     */
    public static void init(Context context, String server) {
        init(context, server, null, null, null);
    }

    public static void init(Context context, String server, AmaniVersion version) {
        init(context, server, null, version, null);
    }
    
    public static void init(Context context, String server, String sharedSecret) {
        init(context, server, sharedSecret, null, null);
    }
    
    public static void init(Context context, String server, UploadSource uploadSource) {
        init(context, server, null, null, uploadSource);
    }

    /**
     * Only acts while no instance exists. Once setup has succeeded, later calls return at once and
     * ignore a different server or secret.
     */
    public static void init(final Context appContext, final String server, final String sharedSecret, final AmaniVersion amaniVersion, final UploadSource uploadSource) {


        if (sAmani == null) {
            synchronized (Amani.class) {
                // The instance is assigned before anything else because setUploadSource below
                // reaches it through sharedInstance, which would throw otherwise.
                sAmani = new Amani(appContext);
                AppPreferences.init(appContext);

                if(uploadSource!=null) {
                    Amani.sharedInstance().setUploadSource(uploadSource);
                }

                if(amaniVersion!=null){
                    // VERSION is set before the URL is generated so that the URL matches the
                    // chosen version. It stays changed even if URL generation then fails.
                    VERSION= amaniVersion;
                }

                String baseUrl = UrlGenerator.INSTANCE.generateUrl(VERSION,server);
                // Returning here clears sAmani, so a later init call can run setup again.
                if(baseUrl==null){
                    sAmani = null;
                    return;
                }

                // The network client receives the generated base URL, the shared secret (null from
                // the shorter overloads) and the active version.
                NetworkManagerClient.getInstance().init(appContext, baseUrl, sharedSecret,VERSION);
                OpenCVLoader.initDebug();
            }
        }
    }

    /**
     * Creates the instance only if none exists, with no lock and no URL setup. The bio-login
     * network setup runs on every call, even when an instance was already there.
     */
    public static void initBio(final Context appContext, final String email, final String version) {
        if (sAmani == null) {
            sAmani = new Amani(appContext);
            AppPreferences.init(appContext);
        }
        NetworkManagerClient.getInstance().initBioLogin(appContext, email, version);
    }

    /**
     * Any exception raised while configuring pinning is replaced by the SDK's SSL certificate
     * exception.
     */
    public static void setSSLPinning(Context context, Integer certificate) throws AmaniException {
        try {
            SSLPinningManager sslPinningManager = SSLPinningManager.sharedInstance();
            sslPinningManager.init(context, certificate);
        } catch (Exception e) {
            throw ErrorConstants.Companion.getSSL_CERTIFICATE_EXCEPTION();
        }
    }

    /**
     * Same as the overload above, but reads the certificate from a stream instead of a context and
     * value.
     */
    public static void setSSLPinning(InputStream certificateInputStream) throws AmaniException {
        try {
            SSLPinningManager sslPinningManager = SSLPinningManager.sharedInstance();
            sslPinningManager.init(certificateInputStream);
        } catch (Exception e) {
            throw ErrorConstants.Companion.getSSL_CERTIFICATE_EXCEPTION();
        }
    }

    public static Integer certificate;

    /**
     * Builds the master list service from the application context rather than the context that was
     * passed in.
     */
    private Amani(Context context) {
        masterListService = new MasterListService(context.getApplicationContext());
    }

    /**
     * Token login with empty birthdate, expiry date, document number and user fields, and
     * geolocation on.
     */
    public void initAmani(Activity activity, String cardNum, String token, String language,
                          ILoginCallBack loginCallback) throws MalformedURLException {
        initAmani(activity, cardNum, token, "", "", "", true, language,"","","",loginCallback);
    }

    public void initAmani(Activity activity, String cardNum, String token, Boolean isGeolocationActive,
                          String language, ILoginCallBack loginCallback) throws MalformedURLException {
        // The Boolean flag is unboxed into the primitive parameter below, so a null flag throws
        // NullPointerException.
        initAmani(activity, cardNum, token, "", "", "", isGeolocationActive,
                language,"","","",loginCallback);
    }

    /**
     * Resolves to the credential overload below, with empty document fields and geolocation on.
     */
    public void initAmani(Activity activity, String cardNum, String email, String password, String language,
                          ILoginCallBack loginCallback) throws MalformedURLException {
        initAmani(activity, cardNum, email, password, "", "", "", Boolean.TRUE, language,"","","",loginCallback);
    }

    public void initAmani(Activity activity, String cardNum, String email, String password,
                          Boolean isGeolocationActive, String language, ILoginCallBack loginCallback) throws MalformedURLException {
        initAmani(activity, cardNum, email, password, "", "", "", isGeolocationActive,
                language,"","","",loginCallback);
    }

    public void initAmani(Activity activity, String cardNum, String token, String birthdate,
                          String expireDate, String documentNo, String language, ILoginCallBack loginCallback) throws MalformedURLException {
        initAmani(activity, cardNum, token, birthdate, expireDate, documentNo, true, language,"","","",loginCallback);
    }

    /**
     * Token path: it stores the token but not an email or password, hands the token to the login
     * call, and then refreshes the master list.
     */
    public void initAmani(Activity activity, String cardNum, String token, String birthdate,
                          String expireDate, String documentNo, boolean isGeolocationActive, String language,
                          String userFullName, String userPhoneNumber, String userEmail, ILoginCallBack loginCallback) throws MalformedURLException {
        SessionManager.setCardNum(cardNum);
        SessionManager.setToken(token);
        SessionManager.setBirthDate(birthdate);
        SessionManager.setExpireDate(expireDate);
        SessionManager.setDocumentNo(documentNo);
        SessionManager.setLanguage(language);
        SessionManager.setGeoLocation(isGeolocationActive);
        SessionManager.setUserEmail(userEmail);
        SessionManager.setUserFullName(userFullName);
        SessionManager.setUserPhoneNumber(userPhoneNumber);

        // A version string other than "v1" or "v2" starts no login, but masterList below still
        // runs.
        switch (Amani.VERSION.getVersion()) {
            case "v1":
                HitLoginApi hitLoginApi = new HitLoginApi();
                hitLoginApi.LoginFunction(token, loginCallback);
                break;
            case "v2":
                HitLoginApiV2 hitLoginApiV2 = new HitLoginApiV2();
                hitLoginApiV2.LoginFunction(token, loginCallback);
                break;
        }

        // Runs once the login call returns, whichever branch was taken.
        masterList();
    }

    /**
     * Delegates to the credential overload below, with geolocation on and empty user name, phone
     * and email.
     */
    public void initAmani(Activity activity, String cardNum, String email, String password,
                          String birthdate, String expireDate, String documentNo, String language, ILoginCallBack loginCallback) throws MalformedURLException {
        initAmani(activity,cardNum, email, password,  birthdate,  expireDate,  documentNo,  true, language,"","","",loginCallback);
    }

    /**
     * Credential path: it stores the email and password instead of a token, and passes null as the
     * token to the login call.
     */
    public void initAmani(Activity activity, String cardNum, String email, String password,
                          String birthdate, String expireDate, String documentNo, Boolean isGeolocationActive, String language,
                          String userFullName, String userPhoneNumber, String userEmail, ILoginCallBack callback) throws MalformedURLException {
        SessionManager.setCardNum(cardNum);
        SessionManager.setEmail(email);
        SessionManager.setPassword(password);
        SessionManager.setBirthDate(birthdate);
        SessionManager.setExpireDate(expireDate);
        SessionManager.setDocumentNo(documentNo);
        SessionManager.setGeoLocation(isGeolocationActive);
        SessionManager.setLanguage(language);
        SessionManager.setUserEmail(userEmail);
        SessionManager.setUserFullName(userFullName);
        SessionManager.setUserPhoneNumber(userPhoneNumber);

        switch (Amani.VERSION.getVersion()) {
            case "v1":
                HitLoginApi hitLoginApi = new HitLoginApi();
                hitLoginApi.LoginFunction(null, callback);
                break;
            case "v2":
                HitLoginApiV2 hitLoginApiV2 = new HitLoginApiV2();
                hitLoginApiV2.LoginFunction(null, callback);
                break;
        }

        masterList();


    }


    /**
     * Throws a RuntimeException whose message is the class name plus "not initialised" if init has
     * not succeeded. The lock only guards the read of the field.
     */
    public static Amani sharedInstance() {
        if (sAmani == null)
            throw new RuntimeException(TAG + " not initialised");
        synchronized (Amani.class) {
            return sAmani;
        }
    }

    /**
     * This accessor and the ones below ignore the instance state and return each module's own
     * shared instance.
     */
    public CountryList CountryList() {
        return CountryList.sharedInstance();
    }

    public IDCapture IDCapture() {
        return IDCapture.sharedInstance();
    }

    public Questionnaire Questionnaire() {
        return Questionnaire.sharedInstance();
    }

    public Selfie Selfie() {
        return Selfie.sharedInstance();
    }

    public AutoSelfieCapture AutoSelfieCapture() {
        return AutoSelfieCapture.sharedInstance();
    }

    public VideoCall VideoCall() {
        return VideoCall.sharedInstance();
    }

    /**
     * Unlike the other accessors, this returns a new AmaniEvent on every call.
     */
    public AmaniEvent AmaniEvent() {
        return new AmaniEvent();
    }

    public SelfiePoseEstimation SelfiePoseEstimation() {
        return SelfiePoseEstimation.sharedInstance();
    }

    public Document Document(){
        return Document.sharedInstance();
    }

    public Signature Signature(){
        return Signature.sharedInstance();

    }
    public BioLogin BioLogin(){
        return BioLogin.sharedInstance();

    }

    public AppConfig AppConfig() {
        return AppConfig.sharedInstance();
    }

    public CustomerDetail CustomerDetail() {
        return CustomerDetail.sharedInstance();
    }

    /**
     * Despite its name, it returns the CustomerUpdate shared instance.
     */
    public CustomerUpdate CustomerInfo() {
        return CustomerUpdate.sharedInstance();
    }

    public NFC ScanNFC() {
        return NFC.sharedInstance();
    }


    /**
     * The CSCA folder is cleared first, and the master list for the current VERSION is then
     * downloaded.
     */
    private void masterList() {
        masterListService.cleanCSCAFolder();
        masterListService.downloadGermanMasterList(Amani.VERSION);
    }
}
