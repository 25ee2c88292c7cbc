/*
 * Carries an int error code fixed at construction, plus an optional message and the Throwable that
 * caused it.
 */
package com.network.api;

public class ApiError {
    private final int code;
    private String message;
    private Throwable cause;

    public ApiError (int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
