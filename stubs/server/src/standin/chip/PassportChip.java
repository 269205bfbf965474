/*
 * Stand-in: an identity document's contactless chip (an ICAO 9303 e-passport / e-ID applet), for the phone's
 * NFC reader that the JVM has not. Built from a test's MRZ data and face picture, it answers the ISO 7816 APDUs
 * that a reader (JMRTD's PassportService) sends through IsoDep: SELECT of the LDS applet, basic access control
 * (GET CHALLENGE, EXTERNAL AUTHENTICATE with the keys of the MRZ's document number, birth and expiry dates),
 * then, under secure messaging (3DES, retail MAC, the send sequence counter), SELECT of an elementary file and
 * READ BINARY of EF.COM, DG1 (the MRZ) and DG2 (the face). A wrong access key gets 6300 and no session.
 * Chips are found by the tag's id (see the tests' IsoDep shadow, which hands each transceive here).
 */
package standin.chip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import net.sf.scuba.data.Gender;

import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.macs.ISO9797Alg3Mac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.jmrtd.BACKey;
import org.jmrtd.Util;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

public final class PassportChip {

    private static final byte[] APPLET = {(byte) 0xA0, 0x00, 0x00, 0x02, 0x47, 0x10, 0x01};
    private static final Map<String, PassportChip> CHIPS = new ConcurrentHashMap<>();

    /** The chip of a tag id (null: no chip in the field). */
    public static PassportChip of(byte[] tagId) {
        return CHIPS.get(Arrays.toString(tagId));
    }

    /** Puts the chip in the reader's field under this tag id. */
    public PassportChip at(byte[] tagId) {
        CHIPS.put(Arrays.toString(tagId), this);
        return this;
    }

    public final MRZInfo mrz;
    private final Map<Integer, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private boolean selected;
    private byte[] challenge;
    private SecretKey sessionEnc;
    private byte[] sessionMac;
    private long ssc;
    private byte[] file;

    /** An ID card's chip (TD1 MRZ) of this document number, birth and expiry dates (YYMMDD), with a JPEG face. */
    public PassportChip(String documentNumber, String dateOfBirth, String dateOfExpiry, String surname, String givenNames, byte[] faceJpeg) {
        try {
            mrz = new MRZInfo("I", "TUR", documentNumber, "", dateOfBirth, Gender.MALE, dateOfExpiry, "TUR",
                    "", surname, givenNames);
            FaceImageInfo face = new FaceImageInfo(Gender.MALE, FaceImageInfo.EyeColor.UNSPECIFIED, 0, FaceImageInfo.HAIR_COLOR_UNSPECIFIED,
                    FaceImageInfo.EXPRESSION_UNSPECIFIED, new int[3], new int[3], FaceImageInfo.FACE_IMAGE_TYPE_BASIC,
                    FaceImageInfo.IMAGE_COLOR_SPACE_RGB24, FaceImageInfo.SOURCE_TYPE_UNSPECIFIED, 0, 100, new FaceImageInfo.FeaturePoint[0],
                    120, 160, new ByteArrayInputStream(faceJpeg), faceJpeg.length, FaceImageInfo.IMAGE_DATA_TYPE_JPEG);
            files.put(0x011E, new COMFile("1.7", "4.0.0", new int[]{0x61, 0x75}).getEncoded());
            files.put(0x0101, new DG1File(mrz).getEncoded());
            files.put(0x0102, new DG2File(List.of(new FaceInfo(List.of(face)))).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One command APDU in, its response APDU (data and status word) out. */
    public synchronized byte[] transceive(byte[] apdu) {
        try {
            if ((apdu[0] & 0x0C) == 0x0C) return secure(apdu);
            switch (apdu[1] & 0xFF) {
                case 0xA4:
                    if (apdu[2] != 0x04) return sw(0x6982);
                    selected = Arrays.equals(Arrays.copyOfRange(apdu, 5, 5 + apdu[4]), APPLET);
                    sessionEnc = null;
                    return sw(selected ? 0x9000 : 0x6A82);
                case 0x84:
                    challenge = new byte[8];
                    random.nextBytes(challenge);
                    return concat(challenge, sw(0x9000));
                case 0x82:
                    return authenticate(Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)));
                default:
                    return sw(0x6982);
            }
        } catch (GeneralSecurityException e) {
            return sw(0x6F00);
        }
    }

    /** EXTERNAL AUTHENTICATE of BAC: the reader's E.IFD || M.IFD with the MRZ's keys; the chip's answer and the session keys. */
    private byte[] authenticate(byte[] data) throws GeneralSecurityException {
        // the access key's seed as ICAO 9303 has it (a document number under 9 characters is filled with '<')
        byte[] seed = new BACKey(mrz.getDocumentNumber(), mrz.getDateOfBirth(), mrz.getDateOfExpiry()).getKey();
        SecretKey kEnc = Util.deriveKey(seed, Util.ENC_MODE);
        byte[] kMac = Util.deriveKey(seed, Util.MAC_MODE).getEncoded();
        byte[] e = Arrays.copyOf(data, 32);
        if (!selected || challenge == null || data.length != 40
                || !Arrays.equals(mac(kMac, Util.pad(e, 8)), Arrays.copyOfRange(data, 32, 40))) return sw(0x6300);
        byte[] s = crypt(Cipher.DECRYPT_MODE, kEnc, e);
        if (!Arrays.equals(Arrays.copyOfRange(s, 8, 16), challenge)) return sw(0x6300);
        byte[] kIcc = new byte[16];
        random.nextBytes(kIcc);
        byte[] r = crypt(Cipher.ENCRYPT_MODE, kEnc, concat(challenge, Arrays.copyOf(s, 8), kIcc));
        byte[] sessionSeed = new byte[16];
        for (int i = 0; i < 16; i++) sessionSeed[i] = (byte) (s[16 + i] ^ kIcc[i]);
        sessionEnc = Util.deriveKey(sessionSeed, Util.ENC_MODE);
        sessionMac = Util.deriveKey(sessionSeed, Util.MAC_MODE).getEncoded();
        ssc = 0;
        for (int i = 4; i < 8; i++) ssc = (ssc << 8) | (challenge[i] & 0xFF);
        for (int i = 4; i < 8; i++) ssc = (ssc << 8) | (s[i] & 0xFF);
        challenge = null;
        return concat(r, mac(kMac, Util.pad(r, 8)), sw(0x9000));
    }

    /** A command under secure messaging: its MAC checked, its data decrypted; the answer wrapped the same way. */
    private byte[] secure(byte[] apdu) throws GeneralSecurityException {
        if (sessionEnc == null) return sw(0x6988);
        ssc++;
        int lc = apdu[4] & 0xFF;
        byte[] body = Arrays.copyOfRange(apdu, 5, 5 + lc);
        byte[] header = Util.pad(Arrays.copyOf(apdu, 4), 8);
        byte[] data = null;
        int le = -1;
        int i = 0;
        int macAt = -1;
        while (i < body.length) {
            int tag = body[i] & 0xFF, len = body[i + 1] & 0xFF;
            byte[] value = Arrays.copyOfRange(body, i + 2, i + 2 + len);
            if (tag == 0x87) data = Util.unpad(crypt(Cipher.DECRYPT_MODE, sessionEnc, Arrays.copyOfRange(value, 1, value.length)));
            if (tag == 0x97) le = value.length == 0 ? 256 : value[0] & 0xFF;
            if (tag == 0x8E) macAt = i;
            if (tag == 0x8E && !Arrays.equals(value, mac(sessionMac, Util.pad(concat(counter(), header, Arrays.copyOf(body, i)), 8)))) {
                sessionEnc = null;
                return sw(0x6988);
            }
            i += 2 + len;
        }
        if (macAt < 0) return sw(0x6987);
        byte[] answer = new byte[0];
        int status;
        switch (apdu[1] & 0xFF) {
            case 0xA4:
                file = data == null ? null : files.get(((data[0] & 0xFF) << 8) | (data[1] & 0xFF));
                status = file == null ? 0x6A82 : 0x9000;
                break;
            case 0xB0:
                int offset = ((apdu[2] & 0x7F) << 8) | (apdu[3] & 0xFF);
                if (file == null || offset > file.length) {
                    status = 0x6B00;
                } else {
                    answer = Arrays.copyOfRange(file, offset, Math.min(file.length, offset + (le < 0 ? 256 : le)));
                    status = 0x9000;
                }
                break;
            default:
                status = 0x6D00;
        }
        ssc++;
        byte[] do87 = new byte[0];
        if (answer.length > 0) {
            byte[] encrypted = concat(new byte[]{1}, crypt(Cipher.ENCRYPT_MODE, sessionEnc, Util.pad(answer, 8)));
            do87 = concat(new byte[]{(byte) 0x87}, length(encrypted.length), encrypted);
        }
        byte[] do99 = {(byte) 0x99, 2, (byte) (status >> 8), (byte) status};
        byte[] cc = mac(sessionMac, Util.pad(concat(counter(), do87, do99), 8));
        return concat(do87, do99, new byte[]{(byte) 0x8E, 8}, cc, sw(0x9000));
    }

    private byte[] counter() {
        byte[] b = new byte[8];
        for (int i = 0; i < 8; i++) b[i] = (byte) (ssc >>> (56 - 8 * i));
        return b;
    }

    private static byte[] length(int n) {
        return n < 0x80 ? new byte[]{(byte) n} : n < 0x100 ? new byte[]{(byte) 0x81, (byte) n} : new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n};
    }

    private static byte[] crypt(int mode, SecretKey key, byte[] data) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("DESede/CBC/NoPadding");
        c.init(mode, key, new IvParameterSpec(new byte[8]));
        return c.doFinal(data);
    }

    /** ISO 9797-1 MAC algorithm 3 (DES, retail MAC) of padded data. */
    private static byte[] mac(byte[] key, byte[] padded) {
        ISO9797Alg3Mac m = new ISO9797Alg3Mac(new DESEngine());
        m.init(new KeyParameter(key));
        m.update(padded, 0, padded.length);
        byte[] out = new byte[8];
        m.doFinal(out, 0);
        return out;
    }

    private static byte[] sw(int sw) {
        return new byte[]{(byte) (sw >> 8), (byte) sw};
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
