/*
 * Turns a string into its MD5 digest as lowercase hexadecimal: 32 characters for the 16-byte hash.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * 生成md5
     */
    public static String md5(String string) {
        byte[] hash;
        String md5Hex = null;
        try {
            hash = MessageDigest.getInstance("MD5")
                    .digest(string.getBytes());
            StringBuffer hashString = new StringBuffer();
            for (int i = 0; i < hash.length; ++i) {
                // Masking maps a negative byte into 0..255, so -1 gives "ff". Single-digit values
                // get a leading zero, so 10 gives "0a".
                String hex = Integer.toHexString(hash[i] & 0xFF);
                if (hex.length() == 1) hashString.append('0');
                hashString.append(hex);
            }
             md5Hex = hashString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5Hex;
    }
}
