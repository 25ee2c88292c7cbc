/*
 * Generic Gson envelope for API payloads: the typed data plus an error code and message.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("message")
    private String message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Success means only that error_code was absent or null, whatever data holds.
     */
    public boolean isSuccess() {
        return errorCode == null;
    }
}
