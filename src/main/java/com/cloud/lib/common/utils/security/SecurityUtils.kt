/*
 * Static helpers for hex digests, a password-rule check and Base64 text conversions, all on the
 * companion. md5, sha1 and sha256 share encode, which digests the UTF-8 bytes of the text and
 * renders them with toHex as lowercase two-digit hex per byte.
 */
package com.cloud.lib.common.utils.security

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

class SecurityUtils {

    companion object {
        @JvmStatic
        fun encode(text: String, algorithm: String): String {
            val instance = MessageDigest.getInstance(algorithm)
            // Kotlin's toByteArray defaults to UTF-8; an unknown algorithm name throws from
            // getInstance and is not caught.
            instance.digest(text.toByteArray())
                .toHex()
                .also { return it }
        }

        @JvmStatic
        fun isPassword(password: CharSequence): Boolean {
            // Requires at least one digit, one uppercase and one lowercase letter and a total
            // length of 8 to 100; "Abcdefg1" matches, "abcdefg1" does not, and a line break
            // anywhere fails because the dot does not match it.
            return Pattern.compile("^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,100}\$")
                .matcher(password)
                .matches()
        }

        /**
         * MD5
         */
        fun md5(text: String): String {
            return encode(text, "MD5")
        }

        /**
         * SHA1
         */
        fun sha1(text: String): String {
            return encode(text, "SHA-1")
        }

        /**
         * SHA256
         */
        fun sha256(text: String): String {
            return encode(text, "SHA-256")
        }

        @JvmStatic
        fun sha256ToBytes(str: String): ByteArray? {
            var messageDigest: MessageDigest
            // Stays null only if one of the caught exceptions occurs; otherwise it holds the
            // 32-byte digest.
            var sig: ByteArray? = null
            try {
                messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(str.toByteArray(Charset.forName("UTF-8")))
                sig = messageDigest.digest()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return sig
        }

        @JvmStatic
        fun base64Encode(data: ByteArray?): String {
            // Flag 0 is Base64.DEFAULT, which inserts line breaks in long output; removing them
            // gives a single-line string.
            return android.util.Base64.encodeToString(data, 0).replace("\n", "")
        }

        @JvmStatic
        fun base64UrlEncode(data: String): String {
            // Rewrites existing Base64 text to the URL-safe alphabet and strips trailing padding;
            // it does not encode bytes, so "ab+/==" becomes "ab-_".
            return data.replace("+", "-").replace("/", "_").replace(Regex("\\=+$"), "")
        }

        @JvmStatic
        fun base64Decode(data: String): ByteArray {
            // Uses DEFAULT decoding, which accepts the line breaks that DEFAULT encoding adds.
            return Base64.decode(data.toByteArray(), Base64.DEFAULT)
        }

        @JvmStatic
        private fun ByteArray.toHex(): String {
            val sb = StringBuilder()
            for (b in this) {
                // Masking with 0xFF turns signed bytes into 0–255, so byte -1 gives "ff"; values
                // below 16 produce one digit and get a leading zero, so 10 gives "0a".
                val v = Integer.toHexString(0xFF and b.toInt())
                if (v.length == 1) {
                    sb.append("0").append(v)
                } else {
                    sb.append(v)
                }
            }
            return sb.toString()
        }
    }
}
