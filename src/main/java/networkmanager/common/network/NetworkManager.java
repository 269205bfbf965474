/*
 * Builds and holds, in static fields, the OkHttp client and Retrofit instance the network layer
 * uses, and hands out cached API interfaces made from them. Calls must come in order:
 * NetworkManagerClient stores the base URL and calls init here to build okHttpClient. Only then
 * can createRetrofit and the getApiClient methods run, since a Retrofit captures whatever client
 * and URL exist when it is built. createClientBuilder sets TLS, optional pinning, a disk cache,
 * the interceptor chain and default timeouts, and init adds logging. baseUrlOverride, set by
 * initBio, redirects every later Retrofit build.
 */
package networkmanager.common.network;

import ai.amani.base.utility.AmaniVersion;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import networkmanager.common.interceptors.BasicHeaderInterceptor;
import networkmanager.common.interceptors.CacheInterceptor;
import networkmanager.common.interceptors.ConnectivityInterceptor;
import networkmanager.common.interceptors.ResponseInterceptor;
import networkmanager.common.interceptors.SignatureHeaderInterceptor;
import networkmanager.common.interceptors.TimeoutInterceptor;
import networkmanager.common.utils.BuildConfig;
import networkmanager.v1.AmaniAPIV1;
import networkmanager.v2.AmaniAPIV2;

import okhttp3.Cache;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {

                            /**
                             * Set by init. It stays null, or keeps its earlier value, when init
                             * gets a version string with no matching case.
                             */
                            public static OkHttpClient okHttpClient;
                            public static AmaniAPIV1 apiV1;
                            public static AmaniAPIV2 apiV2;

                            /**
                             * Built lazily by createRetrofit, and replaced on every call once
                             * baseUrlOverride is set.
                             */
                            public static Retrofit retrofit;
                            public static String baseUrlOverride;

                            public static OkHttpClient.Builder createClientBuilder(Context context, String key) {
                                // As the only spec, this limits connections to TLS 1.2 or 1.3 with
                                // the listed suites. A handshake that agrees on none of them
                                // fails, and plain http URLs are refused because no cleartext spec
                                // is included.
                                final ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS).tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3)
                                        .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_ECDHE_ECDSA_WITH_RC4_128_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_RC4_128_SHA, CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA, CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA)
                                        .build();


                                SSLSocketFactory sslSocketFactory = SSLPinningManager.sharedInstance().getSslSocketFactory();
                                X509TrustManager trustManager = SSLPinningManager.sharedInstance().getTrustManager();
                                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                // Pinning is applied only when both pieces are non-null; otherwise
                                // the builder keeps OkHttp's default TLS setup.
                                if(sslSocketFactory != null && trustManager != null){
                                    builder.sslSocketFactory(sslSocketFactory, trustManager);

                                }
                                // Application interceptors run in the order added: connectivity
                                // check, cache marker, timeout overrides, basic headers, then the
                                // signature built from key. ResponseInterceptor is a network
                                // interceptor, so it sees only responses fetched over the network,
                                // not cache hits. TimeoutInterceptor can replace the 10 s connect
                                // and read and 30 s write defaults per request.
                                return builder.cache(new Cache(context.getCacheDir(), NetworkConstants.CACHE_SIZE))
                                        .addInterceptor(new ConnectivityInterceptor(context))
                                        .connectionSpecs(Collections.singletonList(cs))
                                        .addInterceptor(new CacheInterceptor())
                                        .addInterceptor(new TimeoutInterceptor())
                                        .addInterceptor(new BasicHeaderInterceptor())
                                        .addInterceptor(new SignatureHeaderInterceptor(key))
                                        .addNetworkInterceptor(new ResponseInterceptor())
                                        .connectTimeout(NetworkConstants.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                                        .readTimeout(NetworkConstants.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                                        .writeTimeout(30, TimeUnit.SECONDS)
                                        .retryOnConnectionFailure(true);
                            }

                            public static void init(Context context, String key, AmaniVersion amaniVersion) {
                                switch (amaniVersion.getVersion()) {
                                    // The case labels match the version string, and
                                    // BuildConfig.VERSION_NAME is the compile-time constant "v1".
                                    // Both branches build the same client, with BASIC logging
                                    // added last so it logs each request as the earlier
                                    // interceptors left it.
                                    case BuildConfig.VERSION_NAME:
                                        OkHttpClient.Builder builder = createClientBuilder(context, key);
                                        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                                        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
                                        builder.addInterceptor(logging);
                                        okHttpClient = builder.build();

                                        break;

                                    case "v2":
                                        OkHttpClient.Builder builderV2 = createClientBuilder(context, key);
                                        HttpLoggingInterceptor loggingInterceptorV2 = new HttpLoggingInterceptor();
                                        loggingInterceptorV2.setLevel(HttpLoggingInterceptor.Level.BASIC);
                                        builderV2.addInterceptor(loggingInterceptorV2);
                                        okHttpClient = builderV2.build();

                                        break;
                                }

                            }

                            public static Retrofit createRetrofit() {
                                String baseUrl = NetworkManagerClient.getInstance().getBaseUrl();
                                // Only the first call builds from NetworkManagerClient's base URL.
                                // Later calls reuse that Retrofit even if the URL has changed,
                                // unless the override below applies.
                                if (retrofit == null) {
                                    retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(baseUrl).client(okHttpClient).build();
                                }
                                // Nothing here clears the override once set, so every call builds
                                // a fresh Retrofit on it and replaces the cached one.
                                if (NetworkManager.baseUrlOverride != null) {
                                    retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(NetworkManager.baseUrlOverride).client(okHttpClient).build();
                                }
                                return retrofit;

                            }

                            public static AmaniAPIV1 getApiClient() {
                                // Cached after the first call, so a Retrofit rebuilt later does
                                // not reach it; only getApiClientBioLogin replaces it.
                                if (apiV1 == null) {
                                    apiV1 = createRetrofit().create(AmaniAPIV1.class);
                                }
                                return apiV1;

                            }

                            public static AmaniAPIV1 getApiClientBioLogin() {
                                // Always rebuilds from the current Retrofit and overwrites apiV1,
                                // so later getApiClient calls return this instance.
                                apiV1 = createRetrofit().create(AmaniAPIV1.class);

                                return apiV1;

                            }


                            public static AmaniAPIV2 getApiClientV2() {
                                // Cached like apiV1 and never rebuilt here, so it keeps the base
                                // URL that was in force at its first call.
                                if (apiV2 == null) {
                                    apiV2 = createRetrofit().create(AmaniAPIV2.class);
                                }
                                return apiV2;

                            }


                            public static void initBio(Context context, String baseUrl, String key) {
                                init(context, key, AmaniVersion.V1);
                                // The override is stored after init, so it takes effect at the
                                // next createRetrofit. Interfaces already cached keep their old
                                // base URL.
                                baseUrlOverride = baseUrl;
                            }

                        }
