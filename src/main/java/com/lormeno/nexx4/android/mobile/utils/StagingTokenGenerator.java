package com.lormeno.nexx4.android.mobile.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.lormeno.nexx4.android.mobile.appconfig.ServerEnvironment;

import app.util.clock.Clock;

import gr.wind.windvision.R;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StagingTokenGenerator {
    /**
     * Creates a staging token as follows:
     * Take the current unix timestamp in seconds and convert it to a string
     * Encrypt this string with aes-cbc-pkcs5padding
     * Base64 encode the encrypted timestamp and append it to the "STAGING_" prefix
     *
     * @return the staging token, or null when not on a staging environment or not allowed
     */
    public static String createStagingToken(ServerEnvironment serverEnvironment, Context context, boolean allowStagingToken) {
        //only enable this on staging servers
        if (!(serverEnvironment.equals(ServerEnvironment.WIND_STAGING) ||
                serverEnvironment.equals(ServerEnvironment.WIND_STAGING_CBOAUTH) ||
                serverEnvironment.equals(ServerEnvironment.WIND_NEW_STAGING)) ||
                !allowStagingToken) {
            return null;
        }

        // Whole seconds, truncated. For example, a getTime() of 12345678 ms gives "12345".
        String currentTime = String.valueOf(Clock.getDate().getTime() / 1000L);

        return "STAGING_" + encryptAes(context.getString(R.string.encryption_vector), context.getString(R.string.encryption_secret), currentTime);
    }

    static String encryptAes(String initVector, String key, String value) {
        // For AES/CBC the IV must be 16 bytes and the key 16, 24 or 32 bytes. Other lengths make
        // init throw, and this method then returns null.
        IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");

        byte[] encrypted = null;

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            encrypted = cipher.doFinal(value.getBytes());
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            // The fallback is used only when encryption has finished and just the
            // android.util.Base64 call failed with that message. Every other failure returns null.
            if (ex.getMessage() != null && ex.getMessage().contains("Base64 not mocked") && encrypted != null) {
                //android.util.Base64 is not available on the plain JVM, fall back to java.util.Base64
                return toBase64(encrypted);
            }
            ex.printStackTrace();
        }

        return null;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static String toBase64(byte[] encrypted) {
        return java.util.Base64.getEncoder().encodeToString(encrypted);
    }
}
