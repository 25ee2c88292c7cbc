// Stand-in for the Facebook login SDK's login result: the sign-in service can't run here.
package com.facebook.login;

import com.facebook.b_2;

public class L {
    private final b_2 token;

    public L(b_2 token) {
        this.token = token;
    }

    public b_2 a() {
        return token;
    }
}
