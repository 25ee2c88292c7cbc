// Stand-in for the Facebook login SDK's entry point: the sign-in service can't run here. It keeps
// the account a test (or the start example) hands it; the login button reports that account.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;
    private static AccessToken account;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Test hook: the account the sign-in service answers with when the login button is pressed.
     */
    public static synchronized void setAccount(String token, String id, String name, String email, String birthday) {
        account = new AccessToken(token, id, name, email, birthday);
    }

    /**
     * Test hook: no account, so pressing the login button reports a cancel.
     */
    public static synchronized void clearAccount() {
        account = null;
    }

    public static synchronized AccessToken getAccount() {
        return account;
    }
}
