/*
 * Derives short hashes for the app's signing certificates. `getAppHashes` reads the running
 * package's signatures from `PackageManager` and passes each one, with the package name, to
 * `computeHash`. `computeHash` digests the pair with SHA-256 and Base64-encodes a prefix of the
 * digest. A signature whose hash fails to compute is left out of the list.
 */
package com.razorpay;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public final class AppSignatureHelper extends ContextWrapper {
    public AppSignatureHelper(Activity activity) {
        super(activity);
    }

    public static String computeHash(String packageName, String signature) {
        String hash = null;
        // The digest input is the package name and the signature string joined by a single space.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] digest = messageDigest.digest();
            // Nine digest bytes encode to exactly twelve Base64 characters with no padding, and
            // the first eleven are kept, so each hash has length 11. If no SHA-256 provider
            // exists, the method returns null.
            byte[] truncatedDigest = Arrays.copyOfRange(digest, 0, 9);
            String base64Hash = Base64.encodeToString(truncatedDigest, Base64.NO_PADDING | Base64.NO_WRAP);
            hash = base64Hash.substring(0, 11);

            Log.d("d", String.format("pkg: %s -- hash: %s", packageName, hash));
        } catch (NoSuchAlgorithmException e) {
            Log.e("d", "hash:NoSuchAlgorithm", e);
        }
        return hash;
    }

    /**
     * If the package cannot be found, the exception is logged and the method returns an empty list
     * instead of throwing.
     */
    public final ArrayList<String> getAppHashes() {
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            ).signatures;

            for (Signature signature : signatures) {
                String hash = computeHash(packageName, signature.toCharsString());
                if (hash != null) {
                    appCodes.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("d", "Unable to find package to obtain hash.", e);
        }

        return appCodes;
    }
}
