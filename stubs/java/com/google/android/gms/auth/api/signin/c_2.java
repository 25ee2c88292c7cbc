// Stand-in for Google sign-in's client: the sign-in service can't run here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import c.c.a.a.f.h;

public class c_2 {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private final Activity activity;
    private final GoogleSignInOptions options;

    c_2(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** The sign-in intent; it carries the account handed to a_2.setAccount, if any. */
    public Intent i() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        GoogleSignInAccount account = a_2.getAccount();
        if (account != null) {
            intent.putExtra(a_2.EXTRA_ACCOUNT, account);
        }
        return intent;
    }

    /** Signs out: no last signed-in account remains. */
    public h<Void> j() {
        a_2.setLastSignedIn(null);
        return new h<>(null, null);
    }
}
