// Stand-in for Google Play services' API exception: the sign-in service can't run here.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
