/*
 * Holds shared network settings: string error codes under ErrorCode and numeric defaults.
 * NetworkManager reads DEFAULT_TIME_OUT as seconds for connect and read timeouts, and CACHE_SIZE,
 * 10*1024*1024 = 10,485,760 bytes, as the response cache limit.
 */
package networkmanager.common.network;

public interface NetworkConstants {


                            interface ErrorCode {
                                String INTERNAL_ERROR = "INTERNAL_ERROR";
                                String SOME_ERROR_OCCURED = "SOME_ERROR_OCCURED";
                                String PARSING_ERROR = "PARSE_ERROR";
                            }

                            int DEFAULT_NUM_RETRIES = 2, DEFAULT_TIME_OUT = 10, DEFAULT_INITIAL_DELAY = 50, CACHE_SIZE = 10*1024*1024;
                        }
