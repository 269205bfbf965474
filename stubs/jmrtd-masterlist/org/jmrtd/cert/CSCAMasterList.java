/*
 * Stand-in: the CSCA master list reader that older JMRTD releases held; the served jmrtd (0.7.34) has none.
 * It reads a master list (a CMS SignedData whose content is SEQUENCE { version, SET OF Certificate }) and
 * gives its certificates. Only the members the app calls: the byte constructor and getCertificates().
 */
package org.jmrtd.cert;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;

public class CSCAMasterList {

    private final List<Certificate> certificates = new ArrayList<>();

    public CSCAMasterList(byte[] encoded) throws CertificateException {
        try {
            SignedData signedData = SignedData.getInstance(ContentInfo.getInstance(encoded).getContent());
            byte[] content = ASN1OctetString.getInstance(signedData.getEncapContentInfo().getContent()).getOctets();
            ASN1Sequence list = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(content));
            ASN1Set certs = ASN1Set.getInstance(list.getObjectAt(1));
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Enumeration<?> e = certs.getObjects(); e.hasMoreElements(); ) {
                byte[] der = ((ASN1Encodable) e.nextElement()).toASN1Primitive().getEncoded();
                certificates.add(factory.generateCertificate(new ByteArrayInputStream(der)));
            }
        } catch (CertificateException e) {
            throw e;
        } catch (Exception e) {
            throw new CertificateException("Not a CSCA master list", e);
        }
    }

    public List<Certificate> getCertificates() {
        return certificates;
    }
}
