/*
 * Checks the integrity of network responses. verifyNetworkData takes a signature from a response
 * header and decrypts it with an RSA public key chosen by the Aquarius mode. It compares the
 * result with a lowercase hex SHA-256 digest of the body's string form. decryptRSA and sha256 are
 * the two steps it chains, and it reports the outcome as one of three int codes rather than an
 * exception.
 */
package com.teltevo;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Response;

public class EncryptUtils {
    /**
     * Result codes of verifyNetworkData: no signature header, signature matching the body hash, or
     * a mismatch or crypto failure.
     */
    public static final int TYPE_NO_SIGN = 1;
    public static final int TYPE_PASS_SIGN = 100;
    public static final int TYPE_ERROR_SIGN = 101;

    /**
     * Base64 X.509 public keys; verifyNetworkData picks one per call from the Aquarius mode.
     */
    public static final String NETWORK_RELEASE_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCN8hhVAzEhamYyY0gIxchusHqgGFi4ock5yfmSDGGAp9NX19hTQm/GfK6IuIRZp9m/Gt9CS3dNosBTtJfJFctBhQON//gyta/szGKcqnTZElVjNVMWs8uUzzYhPR97W6m3QvkS6cAOXv6G9ZaN3yc7SdN7RtyFKJHjIvZGggqLgwIDAQAB";
    public static final String NETWORK_DEV_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcIIstVw6xWW8kNKSo4FLQjgL1u6KEXqkKUbDlB8aj5kgEMbvi+as5Tz7BGzLoum6zdR246Tw5HOGF8MzhMRkJw3zHP4SRIhz+rFlUXxXuaWO8LyfPz/u5hICcJmnP1knvKxboV/WA1167co/RSFsomCdotYrjTZucM0RnCjIF/wIDAQAB";

    public static final String KEY_SHA256 = "SHA-256";

    public static final String RSA_ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    /**
     * KEY_SHA256.
     *
     * @param str message.
     * @return hash value.
     */
    public static String sha256(String str) {
        // Stays null only if SHA-256 is unavailable; a null str throws NullPointerException.
        String result = null;

        try {
            final MessageDigest digest = MessageDigest.getInstance(KEY_SHA256);
            digest.update(str.getBytes(Charset.forName("UTF-8")));
            final byte[] hash = digest.digest();
            final StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff stops negative bytes from sign-extending, and the padding
                // keeps two digits per byte, so 0x0a gives "a" and is written as "0a". A non-null
                // result is always 64 characters.
                final String hex = Integer.toHexString(0xff & b);
                if (hex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(hex);
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * decrypt
     *
     * @param publicKey    public key encoded value.
     * @param text         encrypt message.
     * @return 복호화된 데이터
     * @throws NoSuchPaddingException     no such pandding exception.
     * @throws NoSuchAlgorithmException   no such algorithm.
     * @throws InvalidKeySpecException    invalid key spec exception.
     * @throws BadPaddingException        bad padding exception.
     * @throws IllegalBlockSizeException  illegal block size exception.
     * @throws InvalidKeyException        invali key exception.
     */
    public static String decryptRSA(String publicKey, String text) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, InvalidKeyException {
        // Decrypting with the public key recovers data encrypted with the matching private key,
        // which is how the header signature is opened.
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance(RSA_ECB_PKCS1_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decrypted = Base64.decode(text, Base64.DEFAULT);

        // Decodes the decrypted bytes with the platform default charset.
        return new String(cipher.doFinal(decrypted));
    }

    /**
     * verity network data
     *
     * @param response network response
     */
    public static int verifyNetworkData(Response response) {
        int retCode = TYPE_NO_SIGN;
        // OkHttp's Headers.get matches names case-insensitively and returns null when the header
        // is absent; TextUtils.isEmpty treats null and "" alike.
        String resSign = response.headers().get("BNC-JSON-Sign");

        if (TextUtils.isEmpty(resSign)) {
            retCode = TYPE_NO_SIGN;
        } else {
            // Only the six checked crypto exceptions map to TYPE_ERROR_SIGN; unchecked ones, such
            // as IllegalArgumentException from malformed Base64, reach the caller.
            try {
                String body;
                String isaSing;
                String publicKey;
                Aquarius aquarius = Aquarius.INSTANCE;
                if (aquarius.getMode() == AquariusMode.Release) {
                    publicKey = NETWORK_RELEASE_PUBLIC_KEY;
                } else {
                    publicKey = NETWORK_DEV_PUBLIC_KEY;
                }

                isaSing = EncryptUtils.decryptRSA(publicKey, resSign);
                // Hashes the body object's toString, or the text "null" for a missing body, so a
                // match needs the signed hash to cover exactly that string.
                body = String.valueOf(response.body());
                final String hash = sha256(body);

                // The decrypted text must equal the hex digest character for character, including
                // its lowercase letters.
                if (hash != null && hash.equals(isaSing)) {
                    retCode = TYPE_PASS_SIGN;
                } else {
                    retCode = TYPE_ERROR_SIGN;
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                retCode = TYPE_ERROR_SIGN;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                retCode = TYPE_ERROR_SIGN;
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
                retCode = TYPE_ERROR_SIGN;
            } catch (BadPaddingException e) {
                e.printStackTrace();
                retCode = TYPE_ERROR_SIGN;
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                retCode = TYPE_ERROR_SIGN;
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                retCode = TYPE_ERROR_SIGN;
            }
        }

        return retCode;
    }
}
