// Stand-in for the Facebook login SDK's access token: the sign-in service can't run here. It holds
// the account that was handed to FacebookSdk.setAccount.
package com.facebook;

public final class b_2 {
    private static b_2 current;

    private final String token;
    final String userId;
    final String name;
    final String email;
    final String birthday;

    b_2(String token, String userId, String name, String email, String birthday) {
        this.token = token;
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.birthday = birthday;
    }

    /**
     * The token of the signed-in account, or null when nobody is signed in.
     */
    public static synchronized b_2 g() {
        return current;
    }

    /**
     * Signs the given account in (null signs out); the current profile follows it.
     */
    public static void setCurrent(b_2 token) {
        synchronized (b_2.class) {
            current = token;
        }
        U.setCurrent(token == null ? null : new U(token.userId, token.name));
    }

    /**
     * Whether the token has expired; tokens handed to the stand-in carry no expiry.
     */
    public boolean q() {
        return false;
    }

    public String n() {
        return token;
    }

    public String o() {
        return userId;
    }
}
