// Stand-in for the Facebook login SDK's exception: the sign-in service can't run here.
package com.facebook;

public class t extends RuntimeException {
    public t(String message) {
        super(message);
    }
}
