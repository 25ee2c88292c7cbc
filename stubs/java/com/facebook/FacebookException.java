// Stand-in for the Facebook login SDK's exception: the sign-in service can't run here.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
