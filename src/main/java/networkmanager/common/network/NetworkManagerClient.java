/*
 * Lazily created shared holder of the base URL that NetworkManager.createRetrofit reads. Both init
 * methods store the URL first and then have NetworkManager build the HTTP client. initBioLogin
 * also passes the URL on as NetworkManager's override, so it applies even when a Retrofit was
 * already built.
 */
package networkmanager.common.network;

import ai.amani.base.utility.AmaniVersion;

import android.content.Context;

public class NetworkManagerClient {

                            public static NetworkManagerClient instance;
                            public  String baseUrl;




                            public static NetworkManagerClient getInstance(){
                                // Created on the first call; every later call returns the same
                                // instance.
                                if(instance == null){
                                    instance = new NetworkManagerClient();
                                }
                                return instance;
                            }

                            public String getBaseUrl() {
                                return baseUrl;
                            }

                            public void init(Context context, String baseUrl, String key, AmaniVersion amaniVersion){
                                this.baseUrl = baseUrl;
                                NetworkManager.init(context, key, amaniVersion);
                            }

                            public void initBioLogin(Context context, String baseUrl, String xAmaniKey) {
                                this.baseUrl = baseUrl;
                                NetworkManager.initBio(context, baseUrl, xAmaniKey);
                            }
                        }
