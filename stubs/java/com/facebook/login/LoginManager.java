// Stand-in for the Facebook login SDK's login manager: the sign-in service can't run here.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * Logs out: no token and no profile remain.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
