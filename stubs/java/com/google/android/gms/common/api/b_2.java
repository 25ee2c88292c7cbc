// Stand-in for Google Play services' API exception: the sign-in service can't run here.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
