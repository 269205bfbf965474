/*
 * Keeps one process-wide settings object holding the localization strings, a host path and an
 * optional pinned X.509 certificate, and loads localization packs from a server into it. Every
 * static method goes through getInstance, so all callers read and write the same PinningConfig. A
 * server load first reads the locally stored pack to get its timestamp, then posts the request.
 * The callback either keeps the stored pack or writes the new one, and publishes the strings to
 * the shared map that localizedString reads. Clearing the cache drops the stored table and empties
 * that map.
 */
package io.talviren.android.commons.model;

import android.content.Context;
import android.content.res.AssetManager;

import io.talviren.android.commons.interfaces.LangPackResponseListener;
import io.talviren.android.commons.interfaces.LocalizationInstantiationListener;
import io.talviren.android.commons.service.HttpService;

import talviren.LangPackHttpListener;
import talviren.LocalizationDbHelper;
import talviren.LocalizationSource;
import talviren.LocalizationStore;
import talviren.PinningConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

public class TalvirenSettingsProvider {

    private static final String TAG = "TalvirenCommons";

    private static TalvirenSettingsProvider shared;
    /**
     * Shared client whose server timeout is reset whenever the pinned certificate is set or
     * removed.
     */
    private static HttpService httpService = new HttpService();

    /**
     * Made in the private constructor, so it is non-null whenever the instance exists.
     */
    private PinningConfig currentSettings;

    public static void clearLocalizationCache(Context context, LocalizationLanguage language) {
        if (context == null) return;
        if (language == null) return;

        LocalizationSource localizer = getInstance().getLocalizer(context, language);

        // The cast holds because getLocalizer always builds a LocalizationStore.
        LocalizationStore localizationStore = (LocalizationStore) localizer;
        LocalizationDbHelper dbHelper = null;
        try {
            // Drops the stored table named by the language code, such as FR.
            dbHelper = new LocalizationDbHelper(localizationStore.context, localizationStore.language.getValue());
            dbHelper.dropTable(localizationStore.language.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbHelper != null) dbHelper.close();
            // Runs even when dropping the table fails, so localizedString falls back to defaults
            // until a pack is loaded again.
            getInstance().currentSettings.extras = null;
        }
    }

    private PinningConfig getCurrentSettings() {
        return currentSettings;
    }

    public static Map<String, String> getLocalizationMap() {
        return getInstance().getCurrentSettings().extras;
    }

    private LocalizationSource getLocalizer(Context context, LocalizationLanguage language) {
        return new LocalizationStore(context, language);
    }

    public static void instantiateServerBasedLocalization(Context context, LocalizationLanguage language, String serverUrl, String transactionId, LocalizationInstantiationListener listener) {
        // Arguments are checked in order, and the first missing one is reported to the listener as
        // an Exception with a code message; with no listener the call returns silently.
        if (listener == null) return;
        if (context == null) {
            listener.onCompletion(new Exception("ERR_CONTEXT_MISSING"));
            return;
        }
        if (language == null) {
            listener.onCompletion(new Exception("ERR_LANGUAGE_MISSING"));
            return;
        }
        if (serverUrl == null) {
            listener.onCompletion(new Exception("ERR_SERVER_URL_MISSING"));
            return;
        }
        if (transactionId == null) {
            listener.onCompletion(new Exception("ERR_TRANSACTION_ID_MISSING"));
            return;
        }

        final LocalizationSource localizer = getInstance().getLocalizer(context, language);
        // The cast requires read to return a HashMap, and isEmpty requires it to be non-null; an
        // empty store leaves timestamp null, so no timestamp is sent.
        HashMap<String, String> items = (HashMap<String, String>) localizer.read();
        final String timestamp = items.isEmpty() ? null : items.get("timestamp");

        LangPackResponseListener localizationListener = new LangPackResponseListener() {
            @Override
            public void onResponse(String jsonBody, Throwable error) {
                // Errors are forwarded unchanged, and nothing stored is touched.
                if (error != null) {
                    listener.onCompletion(error);
                    return;
                }

                try {
                    Map<String, String> items = localizer.parsePack(jsonBody);
                    if (items == null) {
                        // Nothing new on the server: keep the locally stored pack
                        TalvirenSettingsProvider.getInstance().currentSettings.extras = localizer.read();
                        listener.onCompletion(null);
                        return;
                    }

                    // The new pack is written before it is published, so a failed write leaves the
                    // shared map as it was and reports the failure.
                    try {
                        localizer.write(items);
                    } catch (Exception e) {
                        listener.onCompletion(e);
                        return;
                    }

                    TalvirenSettingsProvider.getInstance().currentSettings.extras = items;
                    listener.onCompletion(null);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onCompletion(e);
                }
            }
        };

        String url = serverUrl + "/language-pack/getLPItemsFromApiKey";

        HashMap<String, String> params = new HashMap<>();
        params.put("transactionId", transactionId);
        params.put("language", language.getValue());
        if (timestamp != null) params.put("timestamp", timestamp);

        HttpService httpService = new HttpService();
        httpService.postFormDataAsync(url, params, null, new LangPackHttpListener(localizer, localizationListener));
    }

    private TalvirenSettingsProvider() {
        currentSettings = new PinningConfig();
    }

    public static String getDeviceInfoSubPath() {
        return getInstance().currentSettings.host;
    }

    public static TalvirenSettingsProvider getInstance() {
        if (shared == null) shared = new TalvirenSettingsProvider();
        return shared;
    }

    public static X509Certificate getSSLCertificate() {
        return getInstance().currentSettings.certificate;
    }

    public static boolean isSSLPinningEnabled() {
        // Pinning counts as enabled exactly when a certificate has been set and not removed.
        final X509Certificate certificate = getInstance().currentSettings.certificate;
        return certificate != null;
    }
    /**
     * Opens the asset named name, a dot and ext (cert and der open cert.der) and parses it as one
     * X.509 certificate; IO and certificate errors are printed and yield null.
     */
    public static X509Certificate loadDERCertificateData(Context context, String name, String ext) {
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open(name + "." + ext);
            byte[] caBytes = new byte[is.available()];
            is.read(caBytes);
            is.close();
            ByteArrayInputStream baos = new ByteArrayInputStream(caBytes);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate c = cf.generateCertificate(baos);
            return (X509Certificate) c;
        } catch (IOException | CertificateException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns defaultValue when no pack is loaded or the key is absent; a key that is present with
     * a null value returns null rather than the default.
     */
    public static String localizedString(String key, String defaultValue) {
        Map<String, String> strings = getLocalizationMap();
        if (strings != null && strings.containsKey(key)) {
            return strings.get(key);
        }
        return defaultValue;
    }

    public static void removeSSLCertificate() {
        // Removing the pin also resets the shared client's server timeout to 30000, as
        // setSSLCertificate does.
        getInstance().currentSettings.certificate = null;
        httpService.setServerTimeout(30000);
    }

    public static void setDeviceInfoSubPath(String deviceInfoSubPath) {
        getInstance().currentSettings.host = deviceInfoSubPath;
    }

    public static void setSSLCertificate(X509Certificate certificate) {
        getInstance().currentSettings.certificate = certificate;
        httpService.setServerTimeout(30000);
    }

}
