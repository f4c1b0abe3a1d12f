package com.pelvavik.plugin;

import android.text.TextUtils;

import org.json.JSONObject;

public class Results {
    /**
     * Reads the backend's answer {code, msg, data}, data being StringCipher-encoded JSON.
     */
    public static Result fromResponse(String body) {
        // Any failure, such as a non-JSON body, a missing code or a decode error, becomes
        // HTTP_SERVER_RESPONSE_ERROR (-1004). Data is decoded only when code is 0 and data is
        // non-empty.
        try {
            JSONObject response = new JSONObject(body);
            int code = response.getInt(ApiConstants.KEY_CODE);
            String message = response.optString(ApiConstants.KEY_MESSAGE);
            String data = response.optString(ApiConstants.KEY_DATA);
            return new Result(code, message, code == 0 && !TextUtils.isEmpty(data) ? StringCipher.decode(data) : null);
        } catch (Exception e) {
            return fromErrorCode(ErrorCode.HTTP_SERVER_RESPONSE_ERROR.code);
        }
    }

    /**
     * For example, -1001 gives the message "http error -1001".
     */
    public static Result fromErrorCode(int code) {
        return new Result(code, "http error " + code, null);
    }
}
