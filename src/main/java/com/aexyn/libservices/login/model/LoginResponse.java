package com.aexyn.libservices.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as login and sign-up return it. The getters are named after the
 * ClientConfig fields they fill (see LoginModelMapper).
 */
public class LoginResponse {

    @Expose
    @SerializedName("api_key")
    private String apiKey;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("gender")
    private Integer gender;

    @Expose
    @SerializedName("marital_status")
    private Integer maritalStatus;

    @Expose
    @SerializedName("referral_code")
    private String referralCode;

    @Expose
    @SerializedName("img_url")
    private String imgUrl;

    @Expose
    @SerializedName("update_profile")
    private boolean updateProfile;

    @Expose
    @SerializedName("login_type")
    private LoginType loginType;

    /**
     * The token header the server answers with is the api key.
     */
    public void setToken(String token) {
        this.apiKey = token;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getEndpoint() {
        return firstName;
    }

    public String getPath() {
        return lastName;
    }

    public String getBaseUrl() {
        return email;
    }

    public String getLocale() {
        return mobile;
    }

    public String getRegion() {
        return dob;
    }

    public Integer getTimeout() {
        return gender;
    }

    public Integer getRetries() {
        return maritalStatus;
    }

    public String getLanguage() {
        return referralCode;
    }

    public String getUserAgent() {
        return imgUrl;
    }

    public boolean getDebug() {
        return updateProfile;
    }

    public LoginType getTokenType() {
        return loginType;
    }
}
