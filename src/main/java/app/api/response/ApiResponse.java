package app.api.response;

import c.c.b.a.c_2;

public class ApiResponse<T> {

    @c_2("data")
    private T data;

    @c_2("error_code")
    private String errorCode;

    @c_2("message")
    private String message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Success is decided only by a missing error_code; message may be set either way.
     */
    public boolean isSuccess() {
        return errorCode == null;
    }
}
