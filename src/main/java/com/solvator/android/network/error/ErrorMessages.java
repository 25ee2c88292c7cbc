/*
 * Builds the table that turns a server error code into the string resource id shown to the user;
 * ApiErrorParser looks codes up in it. Each call returns a new ErrorCodeMap, keyed by the code
 * string of each ErrorCode constant. Several codes share one message, so adding a code needs one
 * line here plus a string resource only when new wording is needed.
 */
package com.solvator.android.network.error;

import com.network.api.ErrorCodeMap;

import com.solvator.android.R;

public class ErrorMessages {

    public static ErrorCodeMap createMessages() {
        ErrorCodeMap codeMap = new ErrorCodeMap();
        codeMap.put(ErrorCode.INTERNAL_ERROR.getCode(), R.string.internal_error);
        codeMap.put(ErrorCode.SESSIONID_REQUIRED.getCode(), R.string.required_auth_token);
        codeMap.put(ErrorCode.INVALID_AUTH.getCode(), R.string.invalid_auth);
        codeMap.put(ErrorCode.INVALID_PERMISSION.getCode(), R.string.invalid_permission);
        codeMap.put(ErrorCode.INVALID_ACCESS.getCode(), R.string.invalid_access);
        // A bad session id shows the invalid_auth message rather than a message of its own.
        codeMap.put(ErrorCode.INVALID_SESSIONID.getCode(), R.string.invalid_auth);
        codeMap.put(ErrorCode.INVALID_INPUT.getCode(), R.string.invalid_input);
        codeMap.put(ErrorCode.INPUT_TOO_LARGE.getCode(), R.string.input_too_large);
        codeMap.put(ErrorCode.INVALID_INPUT_FORMAT.getCode(), R.string.invalid_input_format);
        codeMap.put(ErrorCode.INVALID_OPERATION.getCode(), R.string.invalid_operation);
        codeMap.put(ErrorCode.NOT_FOUND.getCode(), R.string.no_record_found);
        codeMap.put(ErrorCode.INVALID_AUTH_CRED.getCode(), R.string.invalid_credential);
        codeMap.put(ErrorCode.INVALID_AUTH.getCode(), R.string.invalid_credential);

        // Both registration codes show the same email_already_exist message.
        codeMap.put(ErrorCode.ALREADY_REGISTERED.getCode(), R.string.email_already_exist);
        codeMap.put(ErrorCode.EMAIL_ALREADY_REGISTERED.getCode(), R.string.email_already_exist);
        codeMap.put(ErrorCode.USER_NOT_REGISTERED.getCode(), R.string.email_not_exist);
        codeMap.put(ErrorCode.WRONG_PASSWORD.getCode(), R.string.wrong_password);
        codeMap.put(ErrorCode.ACCOUNT_NOT_ACTIVE.getCode(), R.string.account_not_active);
        codeMap.put(ErrorCode.EMAIL_VERIFICATION_REQUIRED.getCode(), R.string.email_not_verified);

        codeMap.put(ErrorCode.EXISTING_GOOGLE_USER_ERROR.getCode(), R.string.existing_google_user);
        codeMap.put(ErrorCode.EXISTING_FACEBOOK_USER_ERROR.getCode(), R.string.existing_facebook_user);
        codeMap.put(ErrorCode.EXISTING_NORMAL_USER_ERROR.getCode(), R.string.existing_normal_user);
        // LOGIN_TYPE_REQUIRED reuses the invalid_session_id message rather than having one of its
        // own.
        codeMap.put(ErrorCode.LOGIN_TYPE_REQUIRED.getCode(), R.string.invalid_session_id);
        codeMap.put(ErrorCode.INVALID_REFERRAL_CODE.getCode(), R.string.invalid_referral_code);
        return codeMap;
    }

}
