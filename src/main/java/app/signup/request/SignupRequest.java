/*
 * Holds the profile fields for a signup request without a password and turns them into
 * "text/plain" multipart parts. The constructor stores the arguments and then replaces the default
 * login type with the signed-in user's type from SessionManager. toParams emits one part per
 * field, leaves out gender and marital_status when they are null, and adds login_type.
 */
package app.signup.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.config.SessionManager;

import com.aexyn.libservices.login.model.LoginType;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

public class SignupRequest {

    /**
     * NORMAL is only the starting value, because the constructor always overwrites it.
     */
    private LoginType loginType = LoginType.NORMAL;


    public SignupRequest(String username, String email,
                         String first_name, String last_name, String mobile,
                         Integer gender, Integer marital_status,
                         String dob, String referred_by, String dev_id) {
        this.username = username;
        this.email = email;
        this.firstName = first_name;
        this.lastName = last_name;
        this.mobile = mobile;
        this.gender = gender;
        this.maritalStatus = marital_status;
        this.dob = dob;
        this.referredBy = referred_by;
        this.deviceId = dev_id;
        // Needs a signed-in user whose getLoginType() matches a LoginType constant name exactly.
        // Enum.valueOf throws IllegalArgumentException on a name that does not match and
        // NullPointerException on null, so in those cases no object is built.
        loginType = LoginType.valueOf(SessionManager.getInstance().getUser().getLoginType());
    }

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("gender")
    private Integer gender;

    @Expose
    @SerializedName("marital_status")
    private Integer maritalStatus;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("referred_by")
    private String referredBy;

    @Expose
    @SerializedName("device_id")
    private String deviceId;


    public HashMap<String, RequestBody> toParams() {
        HashMap<String, RequestBody> params = new HashMap<>();

        params.put("username", RequestBody.create(MediaType.parse("text/plain"), this.username));
        params.put("email", RequestBody.create(MediaType.parse("text/plain"), this.email));
        params.put("first_name", RequestBody.create(MediaType.parse("text/plain"), this.firstName));
        params.put("last_name", RequestBody.create(MediaType.parse("text/plain"), this.lastName));
        params.put("mobile", RequestBody.create(MediaType.parse("text/plain"), this.mobile));
        // A null gender or marital status is left out of the map rather than sent as text, so the
        // map holds 9 to 11 entries.
        if (gender != null) {
            params.put("gender", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(this.gender)));
        }
        if (maritalStatus != null) {
            params.put("marital_status", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(this.maritalStatus)));
        }
        params.put("dob", RequestBody.create(MediaType.parse("text/plain"), this.dob));
        params.put("referred_by", RequestBody.create(MediaType.parse("text/plain"), this.referredBy));
        params.put("dev_id", RequestBody.create(MediaType.parse("text/plain"), this.deviceId));
        // name() gives the constant's declared name, the same text that valueOf accepted in the
        // constructor.
        params.put("login_type", RequestBody.create(MediaType.parse("text/plain"), loginType.name()));
        return params;
    }
}
