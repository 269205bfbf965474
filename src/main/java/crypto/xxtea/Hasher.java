/*
 * Encrypts text with XXTEA: processString takes the UTF-8 bytes of the text and key. processBytes
 * packs them into little-endian 32-bit words with the plaintext length appended as an extra word,
 * fits the key to 16 bytes, encrypts in place with processWords, and unpacks every word back to
 * bytes. processToEncoded passes that result to ByteEncoder.encode.
 */
package crypto.xxtea;

import java.io.UnsupportedEncodingException;

public final class Hasher {
   public static final String processToEncoded(final String s, final String key) {
      byte[] bytes = processString(s, key);
      return bytes == null ? null : ByteEncoder.encode(bytes);
   }

   public static final byte[] processString(final String s, final String key) {
      try {
         byte[] bytes = s.getBytes("UTF-8");
         byte[] keyBytes = key.getBytes("UTF-8");
         byte[] result = processBytes(bytes, keyBytes);
         return result;
      } catch (UnsupportedEncodingException e) {
         return null;
      }
   }

   public static final byte[] processBytes(final byte[] b, final byte[] key) {
      // Empty input comes back as the same array, with no length word and no encryption.
      if (b.length == 0) {
         return b;
      } else {
         // 5 bytes become 2 data words plus a length word holding 5, giving 3 words, which
         // wordsToBytes with false turns into 12 output bytes.
         int[] data = bytesToWords(b, true);
         int[] keyData = bytesToWords(padKey(key), false);
         data = processWords(data, keyData);
         byte[] result = wordsToBytes(data, false);
         return result;
      }
   }

   public static byte[] padKey(final byte[] key) {
      if (key.length == 16) {
         return key;
      } else {
         byte[] fixKey = new byte[16];
         if (key.length < 16) {
            System.arraycopy(key, 0, fixKey, 0, key.length);
         } else {
            System.arraycopy(key, 0, fixKey, 0, 16);
         }

         return fixKey;
      }
   }

   public static int mix(final int sum, final int y, final int z, final int p, final int e, final int[] k) {
      // The key index p & 3 ^ e is always 0 to 3, which is why the key must be exactly four words.
      return (sum ^ y) + (k[p & 3 ^ e] ^ z) ^ (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4);
   }

   //XXTEA 加密，数据与密钥均为 32 位字数组
   public static int[] processWords(final int[] v, final int[] k) {
      int n = v.length - 1;
      // A single word is left unchanged, but processBytes always appends the length word, so any
      // non-empty input reaches the rounds.
      if (n < 1) {
         return v;
      } else {
         // For 3 words this gives 6 + 52 / 3 = 23 rounds; the increment below offsets the
         // decrement at the loop top, so the body runs exactly that many times, changing v in
         // place.
         int rounds = 6 + 52 / (n + 1);
         int z = v[n];
         int sum = 0;
         ++rounds;

         do {
            --rounds;
            if (rounds <= 0) {
               return v;
            }

            // Adds the XXTEA delta 0x9E3779B9, written as a signed int, once per round.
            sum += -1640531527;
            int e = sum >>> 2 & 3;

            int p;
            for (p = 0; p < n; ++p) {
               int y = v[p + 1];
               v[p] += mix(sum, y, z, p, e, k);
               z = v[p];
            }

            int y = v[0];
            v[p] += mix(sum, y, z, p, e, k);
            z = v[p];
         } while (true);
      }
   }

   public static byte[] wordsToBytes(final int[] n, final boolean includeLength) {
      int len = n.length << 2;
      int i;
      byte[] b;
      if (includeLength) {
         int max = len - 4;
         int min = len - 7;
         int storedLength = n[n.length - 1];
         if (storedLength >= min && storedLength <= max) {
            len = storedLength;
         } else {
            b = null;
            return b;
         }
      }

      b = new byte[len];

      for (i = 0; i < len; ++i) {
         b[i] = (byte) (n[i >>> 2] >>> ((i & 3) << 3));
      }

      return b;
   }

   public static int[] bytesToWords(final byte[] b, final boolean includeLength) {
      // Rounds up to whole words, so 5 bytes need 2 words; bytes are then OR-ed in little-endian
      // order, masked with 255 so negative bytes do not sign-extend.
      int n = (b.length & 3) == 0 ? b.length >>> 2 : (b.length >>> 2) + 1;
      int i;
      int[] result;
      if (includeLength) {
         result = new int[n + 1];
         result[n] = b.length;
      } else {
         result = new int[n];
      }

      n = b.length;

      for (i = 0; i < n; ++i) {
         result[i >>> 2] |= (b[i] & 255) << ((i & 3) << 3);
      }

      return result;
   }
}
