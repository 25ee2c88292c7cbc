/*
 * Gson model of the user record that login, profile update and sign-up return inside an
 * ApiResponse. Each field is read from the snake_case key named in its @SerializedName. Every
 * field has only a getter except the api key, which setToken can overwrite after parsing. Missing
 * keys leave reference fields null and primitive fields at their defaults.
 */
package com.aexyn.libservices.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as login and sign-up return it; LoginModelMapper makes a ClientConfig of it.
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

    /**
     * Gender and marital status are boxed, so a missing key leaves null rather than 0, while a
     * missing update_profile reads as false.
     */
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

    /**
     * Read by matching the JSON text against LoginType's constant names.
     */
    @Expose
    @SerializedName("login_type")
    private LoginType loginType;

    /**
     * The token header the server answers with is the api key.
     */
    public void setToken(String token) {
        // Replaces any api_key the body carried, so the token wins when both are present.
        this.apiKey = token;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDob() {
        return dob;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isUpdateProfile() {
        return updateProfile;
    }

    public LoginType getLoginType() {
        return loginType;
    }
}
