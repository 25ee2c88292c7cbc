// Stand-in for the Facebook login SDK's login manager: the sign-in service can't run here.
package com.facebook.login;

import com.facebook.b_2;

public class J {
    private static final J instance = new J();

    public static J a() {
        return instance;
    }

    /**
     * Logs out: no token and no profile remain.
     */
    public void b() {
        b_2.setCurrent(null);
    }
}
