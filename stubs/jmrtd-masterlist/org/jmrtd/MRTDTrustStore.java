/*
 * Stand-in: the trust store of CSCA certificates that older JMRTD releases held; the served jmrtd (0.7.34)
 * has none. It keeps the certificate stores that the SDK adds; only the members the SDK calls.
 */
package org.jmrtd;

import java.security.cert.CertStore;
import java.util.ArrayList;
import java.util.List;

public class MRTDTrustStore {
    private final List<CertStore> cscaStores = new ArrayList<>();

    public void addAsCSCACertStore(CertStore certStore) {
        cscaStores.add(certStore);
    }

    public List<CertStore> getCSCAStores() {
        return cscaStores;
    }
}
