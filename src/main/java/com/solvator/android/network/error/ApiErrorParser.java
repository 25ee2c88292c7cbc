/*
 * Turns an error response body into an ApiError. The error's message id comes from looking up the
 * body's error_code in the code map, with a fallback to the generic message when there is no map
 * or the JSON is invalid; the raw body is kept as the message.
 */
package com.solvator.android.network.error;

import com.network.api.ErrorCodeMap;
import com.network.api.ApiError;
import com.network.api.ErrorParser;

import com.solvator.android.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiErrorParser implements ErrorParser {

    private ErrorCodeMap codeMap;

    public ApiErrorParser(ErrorCodeMap codeMap) {
        this.codeMap = codeMap;
    }

    @Override
    public ApiError parse(String errorResult) {
        try {
            JSONObject jsonObject = new JSONObject(errorResult);
            // optString gives an empty string, not null, when error_code is absent, so a map still
            // gets a lookup.
            String errorCode = jsonObject.optString("error_code");

            int messageId = R.string.some_error_occurred;

            if (codeMap != null && errorCode != null) {
                messageId = codeMap.getCode(errorCode);
            }

            ApiError error = new ApiError(messageId);
            error.setMessage(errorResult);

            return error;

        } catch (JSONException e) {
            ApiError error = new ApiError(R.string.some_error_occurred);
            error.setMessage(errorResult);
            error.setCause(e);
            return error;
        }
    }

}
