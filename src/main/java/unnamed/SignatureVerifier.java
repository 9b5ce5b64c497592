/*
 * Checks the signing certificates of the package named str against TRUSTED_SIGNATURE_HASHES, a set
 * of SHA-1 hex strings. Each certificate is hashed and hex-encoded, and the method returns true
 * only when every one is in the set. An unknown package or an empty signature array gives false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;

public abstract class SignatureVerifier {
    public static final HashSet TRUSTED_SIGNATURE_HASHES = ImageComposables.hashSetOf(new String[]{"", "", "", "", "", "", ""});

    public static final boolean isSignatureTrusted(Context context, String str) {
        String str3 = Build.BRAND;
        int flags = context.getApplicationInfo().flags;
        // Debuggable builds on generic emulator images are trusted without checking.
        if (!StringExtensions.startsWith(str3, "generic", false) || (flags & 2) == 0) {
            try {
                // 64 is PackageManager.GET_SIGNATURES, which is needed for the signatures array to
                // be filled.
                Signature[] signatureArr = context.getPackageManager().getPackageInfo(str, 64).signatures;
                if (signatureArr != null && signatureArr.length != 0) {
                    for (Signature signature : signatureArr) {
                        HashSet hashSet = TRUSTED_SIGNATURE_HASHES;
                        byte[] byteArray = signature.toByteArray();
                        String str2;
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                            messageDigest.update(byteArray);
                            byte[] digest = messageDigest.digest();
                            StringBuilder sb = new StringBuilder();
                            for (byte b : digest) {
                                // Masking with 15 undoes Java's signed bytes. For b = -1, b >> 4
                                // is -1 and & 15 gives 15, so the byte becomes "ff" rather than a
                                // sign-extended "ffffffff", and each byte yields two lower-case
                                // hex digits.
                                sb.append(Integer.toHexString((b >> 4) & 15));
                                sb.append(Integer.toHexString(b & 15));
                            }
                            str2 = sb.toString();
                        } catch (NoSuchAlgorithmException unused2) {
                            str2 = null;
                        }
                        // A single unmatched certificate is enough to return false.
                        if (!CollectionsKt.contains(hashSet, str2)) {
                            return false;
                        }
                    }
                    return true;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            return false;
        }
        return true;
    }
}
