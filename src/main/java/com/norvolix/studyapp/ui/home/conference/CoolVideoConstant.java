/*
 * Builds an HS256 JSON Web Token by hand. A fixed header and a payload with the app id, issue time
 * and expiry are each Base64url-encoded and joined with a dot, and that joined text is signed with
 * HMAC-SHA256.
 */
package com.norvolix.studyapp.ui.home.conference;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app id of the video service and the signed token (JWT, HS256) it is entered with.
 */
public class CoolVideoConstant {

    public static final int SDK_APP_ID = 1000000001;
    private static final String SECRET = "YOUR_JWT_SECRET";
    /**
     * 24 * 60 * 60 = 86400 seconds, so each token expires one day after it is made.
     */
    private static final long EXPIRE_SECONDS = 24 * 60 * 60;

    public static String getJwtToken(String sdkAppId) {
        // JWT times are in seconds, hence milliseconds divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        // The true argument keeps insertion order, so keys serialise in the order they are put.
        JSONObject header = new JSONObject(true);
        header.put("alg", "HS256");
        header.put("typ", "JWT");
        JSONObject payload = new JSONObject(true);
        payload.put("sdkAppId", sdkAppId);
        payload.put("iat", now);
        payload.put("exp", now + EXPIRE_SECONDS);
        String content = encode(header.toJSONString().getBytes()) + "." + encode(payload.toJSONString().getBytes());
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET.getBytes(), "HmacSHA256"));
            return content + "." + encode(mac.doFinal(content.getBytes()));
        } catch (Exception e) {
            // Any failure while signing yields an empty token.
            return "";
        }
    }

    private static String encode(byte[] bytes) {
        // Uses the URL-safe alphabet with no line breaks and no = padding, as the JWT format
        // requires.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
