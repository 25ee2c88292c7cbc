/*
 * Gson model of the success flag for submitted feedback; an absent flag reads as false.
 */
package app.api.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
