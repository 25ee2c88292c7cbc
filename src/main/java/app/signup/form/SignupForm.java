/*
 * Carries the fields a new user enters for signup and turns them into multipart text parts. The
 * constructor stores every argument. toParams then wraps each field as a "text/plain" RequestBody
 * keyed by the server's field name, and LoginRequest.signup sends that map.
 */
package app.signup.form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

public class SignupForm {


    /**
     * The arguments are positional and most are Strings, so swapping two of them still compiles
     * and quietly sends the wrong values.
     */
    public SignupForm(String username, String email, String password,
                      String first_name, String last_name, String mobile,
                      Integer gender, Integer marital_status,
                      String dob, String referred_by, String dev_id) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.firstName = first_name;
        this.lastName = last_name;
        this.mobile = mobile;
        this.gender = gender;
        this.maritalStatus = marital_status;
        this.dob = dob;
        this.referredBy = referred_by;
        this.deviceId = dev_id;
    }

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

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


    /**
     * Builds a fresh map on each call, with one entry per field, 11 in all.
     */
    public HashMap<String, RequestBody> toParams() {
        HashMap<String, RequestBody> params = new HashMap<>();

        // OkHttp's create reads the string's bytes, so each String field must be non-null when
        // toParams runs.
        params.put("username", RequestBody.create(MediaType.parse("text/plain"), this.username));
        params.put("password", RequestBody.create(MediaType.parse("text/plain"), this.password));
        params.put("email", RequestBody.create(MediaType.parse("text/plain"), this.email));
        params.put("first_name", RequestBody.create(MediaType.parse("text/plain"), this.firstName));
        params.put("last_name", RequestBody.create(MediaType.parse("text/plain"), this.lastName));
        params.put("mobile", RequestBody.create(MediaType.parse("text/plain"), this.mobile));
        // String.valueOf turns a null gender or marital status into the text "null", so these two
        // parts are always sent. SignupRequest instead leaves them out when they are null.
        params.put("gender", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(this.gender)));
        params.put("marital_status", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(this.maritalStatus)));
        params.put("dob", RequestBody.create(MediaType.parse("text/plain"), this.dob));
        params.put("referred_by", RequestBody.create(MediaType.parse("text/plain"), this.referredBy));
        // The part key is dev_id, while the Gson name for deviceId is device_id. Only the map key
        // reaches the request built from this map.
        params.put("dev_id", RequestBody.create(MediaType.parse("text/plain"), this.deviceId));
        return params;
    }
}
