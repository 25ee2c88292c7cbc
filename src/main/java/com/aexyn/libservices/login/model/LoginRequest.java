/*
 * Builds the multipart form fields for a login call. The three-argument constructor fixes the type
 * to NORMAL and keeps mail and password, while the other takes a social account's details and
 * whatever type is passed. toParams chooses the fields by type and wraps each non-null value
 * through put as a text/plain part, giving a map that fits LoginApi.login's part map.
 */
package com.aexyn.libservices.login.model;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

/**
 * Login payload: mail and password for NORMAL, the account's details for FACEBOOK and GOOGLE.
 */
public class LoginRequest {

    private String email;
    private String password;
    private String firstName;
    private String lastName;
    private String accId;
    private LoginType loginType;
    private String imgUrl;
    /**
     * Sent to the server under the dev_id field.
     */
    private String fcm;

    public LoginRequest(String email, String password, String fcm) {
        this.email = email;
        this.password = password;
        this.fcm = fcm;
        // Fixing NORMAL here makes toParams send the password instead of the account fields.
        this.loginType = LoginType.NORMAL;
    }

    public LoginRequest(String email, String firstName, String lastName, String accId,
                        LoginType loginType, String imgUrl, String fcm) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.accId = accId;
        // If NORMAL is passed here, the password stays null and put leaves it out. A null type
        // makes toParams throw at loginType.name().
        this.loginType = loginType;
        this.imgUrl = imgUrl;
        this.fcm = fcm;
    }

    /**
     * A null value is left out rather than sent. login_type is always sent as the enum name.
     */
    public HashMap<String, RequestBody> toParams() {
        HashMap<String, RequestBody> params = new HashMap<>();

        put(params, "email", email);
        // Any type other than NORMAL sends the four account fields and no password.
        if (loginType == LoginType.NORMAL) {
            put(params, "password", password);
        } else {
            put(params, "first_name", firstName);
            put(params, "last_name", lastName);
            put(params, "acc_id", accId);
            put(params, "img_url", imgUrl);
        }
        put(params, "dev_id", fcm);
        // The constant's name is sent, so GOOGLE goes out as the text "GOOGLE".
        put(params, "login_type", loginType.name());
        return params;
    }

    private static void put(HashMap<String, RequestBody> params, String name, String value) {
        if (value != null) {
            // Each value becomes its own text/plain part keyed by the form field name.
            params.put(name, RequestBody.create(MediaType.parse("text/plain"), value));
        }
    }
}
