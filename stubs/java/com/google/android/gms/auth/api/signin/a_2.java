// Stand-in for Google sign-in's entry point: the sign-in service can't run here. The sign-in intent
// carries the account handed to setAccount; the result intent hands it back and signs it in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import c.c.a.a.f.h;

import com.google.android.gms.common.api.b_2;

public final class a_2 {
    static final String EXTRA_ACCOUNT = "com.google.android.gms.auth.api.signin.account";

    private static GoogleSignInAccount account;
    private static GoogleSignInAccount lastSignedIn;

    private a_2() {
    }

    /**
     * Test hook: the account the sign-in service answers with (null: the sign-in fails).
     */
    public static synchronized void setAccount(GoogleSignInAccount signInAccount) {
        account = signInAccount;
    }

    static synchronized GoogleSignInAccount getAccount() {
        return account;
    }

    static synchronized void setLastSignedIn(GoogleSignInAccount signedIn) {
        lastSignedIn = signedIn;
    }

    public static c_2 a(Activity activity, GoogleSignInOptions options) {
        return new c_2(activity, options);
    }

    /** The last signed-in account, or null. */
    public static synchronized GoogleSignInAccount a(Context context) {
        return lastSignedIn;
    }

    /** The account from a sign-in result; without one the task fails with the ApiException. */
    public static h<GoogleSignInAccount> a(Intent data) {
        GoogleSignInAccount signedIn = data == null ? null
                : (GoogleSignInAccount) data.getSerializableExtra(EXTRA_ACCOUNT);
        if (signedIn == null) {
            return new h<>(null, new b_2("Sign-in gave no account"));
        }
        setLastSignedIn(signedIn);
        return new h<>(signedIn, null);
    }
}
