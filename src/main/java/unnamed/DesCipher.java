/*
 * Offers one static decrypt call that always throws GeneralSecurityException, so every caller must
 * handle that path.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Decrypts the DES-encrypted video urls of chapters with urltype "1". The key is not part of this
 * code base, so no url can be decrypted and every call throws.
 */
public class DesCipher {

    public static String decrypt(String data) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key to decrypt the video url");
    }
}
