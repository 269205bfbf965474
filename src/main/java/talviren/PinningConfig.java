/*
 * Plain holder pairing a host with a certificate and extra string settings.
 */
package talviren;

import java.security.cert.X509Certificate;
import java.util.Map;

public class PinningConfig {
    public String host;
    public X509Certificate certificate;
    public Map<String, String> extras;
}
