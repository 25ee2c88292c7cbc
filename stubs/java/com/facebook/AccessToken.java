// Stand-in for the Facebook login SDK's access token: the sign-in service can't run here. It holds
// the account that was handed to FacebookSdk.setAccount.
package com.facebook;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    final String userId;
    final String name;
    final String email;
    final String birthday;

    AccessToken(String token, String userId, String name, String email, String birthday) {
        this.token = token;
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.birthday = birthday;
    }

    /**
     * The token of the signed-in account, or null when nobody is signed in.
     */
    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * Signs the given account in (null signs out); the current profile follows it.
     */
    public static void setCurrentAccessToken(AccessToken token) {
        synchronized (AccessToken.class) {
            current = token;
        }
        Profile.setCurrentProfile(token == null ? null : new Profile(token.userId, token.name));
    }

    /**
     * Whether the token has expired; tokens handed to the stand-in carry no expiry.
     */
    public boolean isExpired() {
        return false;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
